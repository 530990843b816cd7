package unnamed;

/**
 * Request for service MBS2000120: holds a top-up of the chosen face value and sends the SMS code.
 */
public class RechargeRequest extends BaseMessage implements Request {
	public String mobile;
	public String caseId;

	public RechargeRequest(){
		this.serviceType = "MBS2000120";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("mobile", mobile),
				new KeyValue("caseId", caseId)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
