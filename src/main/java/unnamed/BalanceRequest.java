package unnamed;

/**
 * Request for service MBS0000030: one account's balances. It sends acct and qryPwd.
 */
public class BalanceRequest extends BaseMessage implements Request {
	public String account;
	public String password = "";

	public BalanceRequest(){
		this.serviceType = "MBS0000030";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("acct", account),
				new KeyValue("qryPwd", password)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
