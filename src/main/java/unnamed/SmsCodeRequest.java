/*
 * Builds the request for service MBS0000160, sending one phone number under phoNb after the
 * service type; it shares the phoNb key with MobileBindRequest but carries its own service code.
 */
package unnamed;

public class SmsCodeRequest extends BaseMessage implements Request {
	public String phoneNumber;
	
	public SmsCodeRequest(){
		this.serviceType = "MBS0000160";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("phoNb", phoneNumber)
		};
		
		AppUtil.log("************** RequestSmsCode Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("phoNb = "+phoneNumber);
		AppUtil.log("************** RequestSmsCode End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
