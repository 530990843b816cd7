/*
 * Reads a delete-payee reply table into a ResponseDeletePayee with serviceType, msgProCd and
 * msgDesc, and logs the first two. An absent key leaves its field null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseDeletePayee extends ResponseBase {
	public String description;

	public static final ResponseDeletePayee parse(Hashtable rawValues) {
		ResponseDeletePayee retValue = new ResponseDeletePayee();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		// description is kept but is not written to the log.
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseDeletePayee Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("************** ResponseDeletePayee End *****************");
		return retValue;
	}
}
