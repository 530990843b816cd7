/*
 * Builds the request for service MBS0000050 from six values (device name, password, member id,
 * login id, OS and version) and logs them before producing the XML.
 */
package unnamed;

public class LoginRequest extends BaseMessage implements Request {
	public String deviceName;
	public String password;
	public String memberId;
	public String loginId;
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
				new KeyValue(XmlHelper.loginIdKey, loginId),
				new KeyValue("os", operatingSystem),
				new KeyValue("ver", version)
		};
		
		AppUtil.log("************** RequestLogin Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("devNm = "+deviceName);
		AppUtil.log("mbrId = "+memberId);
		// Only a fixed mask is logged for the password.
		AppUtil.log("pwd = ******");
		AppUtil.log("moblie = "+loginId);
		AppUtil.log("os = "+operatingSystem);
		AppUtil.log("ver = "+version);
		AppUtil.log("************** RequestLogin End*****************");
		return XmlHelper.buildRequestXml(params);
	}


	@Override
	public String getServiceType() {
		return serviceType;
	}
}
