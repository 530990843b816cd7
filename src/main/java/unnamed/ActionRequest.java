package unnamed;

/**
 * Request for service MBS9000110: reports an account lost. It sends acct and pwd.
 */
public class ActionRequest extends BaseMessage implements Request {
	public String account;
	public String password;

	public ActionRequest(){
		this.serviceType = "MBS9000110";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("acct", account),
				new KeyValue("pwd", password)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
