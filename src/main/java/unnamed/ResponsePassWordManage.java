/*
 * Reads a password-management reply table into a ResponsePassWordManage holding serviceType,
 * msgProCd and msgDesc, and logs the three values. A key that is not present gives a null field.
 */
package unnamed;

import java.util.Hashtable;

public class ResponsePassWordManage extends ResponseBase {
	public String description;

	public static final ResponsePassWordManage parse(Hashtable rawValues) {
		ResponsePassWordManage retValue = new ResponsePassWordManage();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponsePassWordManage Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponsePassWordManage End *****************");
		return retValue;
	}
}
