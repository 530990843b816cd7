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
		retValue.lastLogonDate = (String) rawValues
				.get("lastLogonDate");
		retValue.logonCount = (String) rawValues.get("logonCount");
		retValue.customerName = (String) rawValues.get("custNm");
		// userName comes from "name" and customerName from "custNm"; only customerName is logged.
		retValue.userName = (String) rawValues.get("name");
		retValue.businessType = (String) rawValues.get("busiTyp");
		// Writes into the shared static CommonUtils.message, so every login parse overwrites it,
		// even with null when "name" is absent.
		CommonUtils.message = retValue.userName;
		CommonUtils.log("************** ResponseLogin Start *****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("messageCode = " + retValue.messageCode);
		CommonUtils.log("info = " + retValue.description);
		CommonUtils.log("remMsg = " + retValue.remark);
		CommonUtils.log("lastLogonDate = " + retValue.lastLogonDate);
		CommonUtils.log("logonCount = " + retValue.logonCount);
		CommonUtils.log("custNm = " + retValue.customerName);
		CommonUtils.log("************** ResponseLogin End *****************");

		return retValue;
	}
}
