package unnamed;

/**
 * Request for service MBS0000170, holding a customer id and a password.
 */
public class MobileBankRequest extends BaseMessage implements Request{
	public String customerId;
	public String password;
	
	public MobileBankRequest(){
		this.serviceType = "MBS0000170";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("custId", customerId)
		};
		  
		params[1] = new KeyValue("pwd", password);
		
		CommonUtils.log("************** requestMobileBank Start*****************");
		CommonUtils.log("serviceType = "+serviceType);
		CommonUtils.log("custId = "+customerId);
		// The password is logged only as a fixed mask.
		CommonUtils.log("pwd = ******");
		CommonUtils.log("************** requestMobileBank End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
