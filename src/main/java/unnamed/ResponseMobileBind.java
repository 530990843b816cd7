/*
 * Builds a ResponseMobileBind from a reply table. It copies serviceType, the phone number list,
 * the status code and the message, and logs them in that order. Absent keys leave fields null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseMobileBind extends ResponseBase {
	public String phoneNumberList; // phoNbList
	public String responseCode;
	public String description; // msgDesc

	public static final ResponseMobileBind parse(Hashtable rawValues) {
		ResponseMobileBind retValue = new ResponseMobileBind();
		retValue.serviceType = (String) rawValues.get("serviceType");
		// phoNbList is kept as one String and is not split into separate numbers.
		retValue.phoneNumberList = (String) rawValues.get("phoNbList");
		// msgProCd goes into responseCode, not the inherited messageCode.
		retValue.responseCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseMobileBind Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("phoNbList = " + retValue.phoneNumberList);
		AppUtil.log("msgProCd = " + retValue.responseCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponseMobileBind End *****************");
		return retValue;
	}

}
