/*
 * Builds the request for service MBS0000180 from a password flag plus the old and new passwords,
 * sent as pwdFlg, oldPwd and newPwd after the service type.
 */
package unnamed;

public class PasswordManageRequest extends BaseMessage implements Request {
	public String passwordFlag;
	public String oldPassword;
	public String newPassword;

	public PasswordManageRequest(){
		this.serviceType = "MBS0000180";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("pwdFlg", passwordFlag),
				new KeyValue("oldPwd", oldPassword),
				new KeyValue("newPwd", newPassword),
		};
		
		AppUtil.log("************** RequestPassWordManage Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("pwdFlg = "+passwordFlag);
		// Both passwords appear in the log only as a fixed mask, while the flag is logged as
		// given.
		AppUtil.log("oldPwd = ******");
		AppUtil.log("newPwd = ******");
		AppUtil.log("************** RequestPassWordManage End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
