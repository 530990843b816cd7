/*
 * Maps a quota-management reply table into a ResponseQuotaManage with serviceType, the status code
 * and the message, and logs them. Missing keys leave nulls.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseQuotaManage extends ResponseBase {
	public String responseCode;
	public String description;

	public static final ResponseQuotaManage parse(Hashtable rawValues) {
		ResponseQuotaManage retValue = new ResponseQuotaManage();
		retValue.serviceType = (String) rawValues.get("serviceType");
		// The status code lands in responseCode, and messageCode is not set.
		retValue.responseCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseQuotaManage Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.responseCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponseQuotaManage End *****************");
		return retValue;
	}

}
