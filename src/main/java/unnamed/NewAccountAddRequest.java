package unnamed;

/**
 * Request for service MBS0000020: links an account to the customer. It sends acct, pwd and remMsg.
 */
public class NewAccountAddRequest extends BaseMessage implements Request {
	public String accountNo;
	public String password;
	public String remark;

	public NewAccountAddRequest(){
		this.serviceType = "MBS0000020";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("acct", accountNo),
				new KeyValue("pwd", password),
				new KeyValue("remMsg", remark)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
