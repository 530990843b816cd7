package unnamed;

import java.util.Hashtable;

public class ResponseSmsCode extends ResponseBase {
	public String responseCode;
	public String description;
	public String certNumber;

	public static final ResponseSmsCode parse(Hashtable rawValues) {
		ResponseSmsCode retValue = new ResponseSmsCode();
		retValue.serviceType = (String) rawValues.get("serviceType");
		// certNumber stays null when "certNb" is absent. The status code goes to responseCode
		// rather than messageCode.
		retValue.certNumber = (String) rawValues.get("certNb");
		retValue.responseCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		CommonUtils.log("************** ResponseSmsCode Start *****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("certNb = " + retValue.certNumber);
		CommonUtils.log("msgProCd = " + retValue.responseCode);
		CommonUtils.log("msgDesc = " + retValue.description);
		CommonUtils.log("************** ResponseSmsCode End *****************");
		return retValue;
	}

}
