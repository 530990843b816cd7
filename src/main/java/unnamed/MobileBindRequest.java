/*
 * Builds a request that carries one phone number under phoNb after the inherited service-type
 * pair, logs both values and returns the XML.
 */
package unnamed;

public class MobileBindRequest extends BaseMessage implements Request {
	public String phoneNumber;

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("phoNb", phoneNumber), 
		};
		
		AppUtil.log("************** RequestMobileBind Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("phoNb = "+phoneNumber);
		AppUtil.log("************** RequestMobileBind End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	/**
	 * Returns the inherited serviceType as it stands.
	 */
	@Override
	public String getServiceType() {
		return serviceType;
	}
}
