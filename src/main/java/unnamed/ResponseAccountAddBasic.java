/*
 * Builds a ResponseAccountAddBasic from a decoded key-value table by copying serviceType, msgProCd
 * and msgDesc into fields and then logging them. Any key that is absent leaves its field null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseAccountAddBasic extends ResponseBase {
	public String description;

	/**
	 * A value that is not a String under any of the three keys throws ClassCastException at its
	 * cast. A null table throws NullPointerException on the first get.
	 */
	public static final ResponseAccountAddBasic parse(Hashtable rawValues) {
		ResponseAccountAddBasic retValue = new ResponseAccountAddBasic();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseAccountAdd Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("MsgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponseAccountAdd End *****************");
		return retValue;
	}
}
