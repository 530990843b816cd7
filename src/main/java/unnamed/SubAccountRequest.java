/*
 * Builds the request for service MBS0000040, sending account, queryPassword and accountType under
 * acct, qryPwd and acctTyp after the service type.
 */
package unnamed;

public class SubAccountRequest extends BaseMessage implements Request {
	public String primaryAccount;
	public String account;
	public String queryPassword;
	public String queryType;
	public String accountType;
	
	public SubAccountRequest(){
		this.serviceType = "MBS0000040";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("acct", account),
				new KeyValue("qryPwd", queryPassword),
				new KeyValue("acctTyp", accountType)
		};
		// The log shows the account and a fixed mask for the query password; acctTyp is sent but
		// not logged.
		AppUtil.log("************** RequestSubAccount Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("acct = "+account);
		AppUtil.log("pwd = ******");
		AppUtil.log("************** RequestSubAccount End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
