/*
 * Builds the request for service MBS0000170, sending custId and pwd after the service-type pair
 * and logging the customer id with the password masked.
 */
package unnamed;

public class MobileBankRequest extends BaseMessage implements Request{
	public String customerId;
	public String password;
	
	public MobileBankRequest(){
		this.serviceType = "MBS0000170";
	}

	@Override
	public String toXml() {
		// Array order is service type, custId, pwd, and a null password is placed in its pair as
		// is.
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("custId", customerId),
				new KeyValue("pwd", password)
		};
		  
		params[2] = new KeyValue("pwd", password);
		
		AppUtil.log("************** requestMobileBank Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("custId = "+customerId);
		AppUtil.log("pwd = ******");
		AppUtil.log("************** requestMobileBank End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
