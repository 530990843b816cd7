package unnamed;

/**
 * Login request for service MBS0000050 with device, member, mobile, OS and version details.
 */
public class LoginRequest extends BaseMessage implements Request {
	public String deviceName;
	public String password;
	public String memberId;
	public String mobileNumber;
	public String operatingSystem;
	public String version;

	public LoginRequest(){
		serviceType = "MBS0000050";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = { 
				serviceTypeKeyValue(),
				new KeyValue("devNm", deviceName),
				new KeyValue("pwd", password),
				new KeyValue("mbrId", memberId),
				new KeyValue(XmlHelper.MOBILE_KEY, mobileNumber),
				new KeyValue("os", operatingSystem),
				new KeyValue("ver", version)
		};
		
		CommonUtils.log("************** RequestLogin Start*****************");
		CommonUtils.log("serviceType = "+serviceType);
		CommonUtils.log("devNm = "+deviceName);
		CommonUtils.log("mbrId = "+memberId);
		// Only a fixed mask is logged for the password, never its value.
		CommonUtils.log("pwd = ******");
		CommonUtils.log("moblie = "+mobileNumber);
		CommonUtils.log("os = "+operatingSystem);
		CommonUtils.log("ver = "+version);
		CommonUtils.log("************** RequestLogin End*****************");
		return XmlHelper.buildRequestXml(params);
	}


	@Override
	public String getServiceType() {
		return serviceType;
	}
}
