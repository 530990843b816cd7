/*
 * Parses an SMS-code reply table into a ResponseSmsCode holding serviceType, certificate number,
 * status code and message, and logs each value. An absent key leaves its field null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseSmsCode extends ResponseBase {
	public String responseCode;
	public String description;
	public String certNumber;

	public static final ResponseSmsCode parse(Hashtable rawValues) {
		ResponseSmsCode retValue = new ResponseSmsCode();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.certNumber = (String) rawValues.get("certNb");
		// msgProCd is stored in responseCode, not the inherited messageCode.
		retValue.responseCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseSmsCode Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("certNb = " + retValue.certNumber);
		AppUtil.log("msgProCd = " + retValue.responseCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponseSmsCode End *****************");
		return retValue;
	}

}
