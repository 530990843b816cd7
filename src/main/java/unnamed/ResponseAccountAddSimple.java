/*
 * Turns a decoded key-value table into a ResponseAccountAddSimple holding serviceType, the
 * msgProCd code and the msgDesc text, and logs each value. An absent key leaves its field null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseAccountAddSimple extends ResponseBase {
	public String description;

	public static final ResponseAccountAddSimple parse(Hashtable rawValues) {
		ResponseAccountAddSimple retValue = new ResponseAccountAddSimple();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		// The banner text is the same ResponseAccountAdd that the Basic variant prints, so the log
		// alone cannot tell which parser ran.
		AppUtil.log("************** ResponseAccountAdd Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("MsgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponseAccountAdd End *****************");
		return retValue;
	}
}
