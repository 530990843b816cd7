package unnamed;

/**
 * Request for service MBS0000010: one page of the branches of a bank in a province and city.
 */
public class BankLimitRequest extends BaseMessage implements Request {
	public String bankId;
	public String bankName;
	public String provinceId;
	public String cityId;
	public String pageStart;
	public String pageSize;

	public BankLimitRequest(){
		this.serviceType = "MBS0000010";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("bankId", bankId),
				new KeyValue("bankNm", bankName),
				new KeyValue("provinceId", provinceId),
				new KeyValue("cityId", cityId),
				new KeyValue("turnPageBgnPos", pageStart),
				new KeyValue("turnPageShowQnt", pageSize)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
