/*
 * Builds the request for service MBS0000300, carrying the customer name under cstName, and returns
 * the XML built from the two key/value pairs.
 */
package unnamed;

public class AccountAddWithNameRequest extends BaseMessage implements Request {
	public String customerName;
	
	public AccountAddWithNameRequest(){
		this.serviceType = "MBS0000300";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("cstName", customerName)
		};
		
		// This log banner has the same text as the remark request's banner, so the serviceType
		// line is what tells the two apart in the log.
		AppUtil.log("************** RequestAccountAdd Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("cstName = "+customerName);
		AppUtil.log("************** RequestAccountAdd End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

}
