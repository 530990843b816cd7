package unnamed;

/**
 * Request for service MBS0000120: adds a payee (acctTyp 0 inner, 2 other bank) with its bank id
 * and name.
 */
public class NewGatherAddRequest extends BaseMessage implements Request {
	public String gatherNo;
	public String gatherName;
	public String memo;
	public String orgId;
	public String gatherType;
	public String orgName;

	public NewGatherAddRequest(){
		this.serviceType = "MBS0000120";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("pyeAcctNb", gatherNo),
				new KeyValue("pyeNm", gatherName),
				new KeyValue("pyeOthNm", memo),
				new KeyValue("acctTyp", gatherType),
				new KeyValue("rcvBrchId", orgId),
				new KeyValue("openBrchNm", orgName)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
