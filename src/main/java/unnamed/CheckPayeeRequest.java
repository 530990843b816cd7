/*
 * Builds the request for service MBS0000110, sending accountType under the key acctTyp, logging
 * both values and returning the XML that XmlHelper builds from the two pairs.
 */
package unnamed;

public class CheckPayeeRequest extends BaseMessage implements Request{
	public String accountType;
	
	public CheckPayeeRequest(){
		this.serviceType = "MBS0000110";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("acctTyp", accountType)
		};
		AppUtil.log("************** RequestCheckPayee Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("acctTyp = "+accountType);
		AppUtil.log("************** RequestCheckPayee End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

}
