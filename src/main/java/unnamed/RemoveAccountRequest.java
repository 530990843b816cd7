package unnamed;

/**
 * Request for service MBS0000220: unlinks an account from the customer. It sends acct.
 */
public class RemoveAccountRequest extends BaseMessage implements Request {
	public String accountNumber;

	public RemoveAccountRequest(){
		this.serviceType = "MBS0000220";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("acct", accountNumber)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
