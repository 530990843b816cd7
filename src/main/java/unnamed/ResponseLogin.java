/*
 * Parses a login reply table into a ResponseLogin with the status code, message, remark, last
 * logon date, logon count, customer name, user name and business type. It also publishes the user
 * name through AppUtil, then logs most of the fields.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseLogin extends ResponseBase {
	public String description; // msgDesc
	public String remark; // remMsg
	public String lastLogonDate;
	public String logonCount;
	public String customerName;
	public String userName;
	public String businessType;

	public static final ResponseLogin parse(Hashtable rawValues) {
		ResponseLogin retValue = new ResponseLogin();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		retValue.remark = (String) rawValues.get("remMsg");
		// lastLogonDate and logonCount are kept as raw Strings with no date or number parsing.
		retValue.lastLogonDate = (String) rawValues
				.get("lastLogonDate");
		retValue.logonCount = (String) rawValues.get("logonCount");
		retValue.customerName = (String) rawValues.get("custNm");
		// The user name comes from the key "name", which is a different key from custNm for
		// customerName.
		retValue.userName = (String) rawValues.get("name");
		retValue.businessType = (String) rawValues.get("busiTyp");
		// Writes into the shared static AppUtil.message, so every login parse overwrites it,
		// even with null when "name" is absent.
		AppUtil.message = retValue.userName;
		AppUtil.log("************** ResponseLogin Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("messageCode = " + retValue.messageCode);
		// The description is logged under the label "info" instead of msgDesc.
		AppUtil.log("info = " + retValue.description);
		AppUtil.log("remMsg = " + retValue.remark);
		AppUtil.log("lastLogonDate = " + retValue.lastLogonDate);
		AppUtil.log("logonCount = " + retValue.logonCount);
		AppUtil.log("custNm = " + retValue.customerName);
		AppUtil.log("************** ResponseLogin End *****************");

		return retValue;
	}
}
