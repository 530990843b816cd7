package unnamed;

/**
 * Request for service MBS2000130: pays the held top-up from the account, with the SMS code and
 * the hashed payment password.
 */
public class RechargeResultRequest extends BaseMessage implements Request {
	public String seqNo;
	public String smsCode;
	public String password;
	public String account;

	public RechargeResultRequest(){
		this.serviceType = "MBS2000130";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("seqNb", seqNo),
				new KeyValue("checkCode", smsCode),
				new KeyValue("payPwd", password),
				new KeyValue("cardAcctNb", account)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
