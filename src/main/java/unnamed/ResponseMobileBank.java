/*
 * Turns a mobile-bank reply table into a ResponseMobileBank holding serviceType, the status code,
 * the message and a certificate number, and logs each one. A missing key yields null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseMobileBank extends ResponseBase {
	public String responseCode;
	public String description;
	public String certNumber;

	public static final ResponseMobileBank parse(Hashtable rawValues) {
		ResponseMobileBank retValue = new ResponseMobileBank();
		retValue.serviceType = (String) rawValues.get("serviceType");
		// msgProCd is stored in this class's responseCode, so the inherited messageCode stays
		// unset.
		retValue.responseCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		// certNb is copied as the String received.
		retValue.certNumber = (String) rawValues.get("certNb");
		AppUtil.log("************** ResponseMobileBank Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.responseCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("certNb = " + retValue.certNumber);
		AppUtil.log("************** ResponseMobileBank End *****************");
		return retValue;
	}
}
