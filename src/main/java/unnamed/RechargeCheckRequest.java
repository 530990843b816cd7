package unnamed;

/**
 * Request for service MBS2000110: the operator and face values for a mobile number.
 */
public class RechargeCheckRequest extends BaseMessage implements Request {
	public String mobile;

	public RechargeCheckRequest(){
		this.serviceType = "MBS2000110";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("mobile", mobile)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
