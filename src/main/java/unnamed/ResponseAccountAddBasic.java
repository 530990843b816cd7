package unnamed;

import java.util.Hashtable;

public class ResponseAccountAddBasic extends ResponseBase {
	public String description;

	/**
	 * Uses the same keys and log banner as ResponseAccountAddSimple, and absent keys leave the
	 * fields null.
	 */
	public static final ResponseAccountAddBasic parse(Hashtable rawValues) {
		ResponseAccountAddBasic retValue = new ResponseAccountAddBasic();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		CommonUtils.log("************** ResponseAccountAdd Start *****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("MsgProCd = " + retValue.messageCode);
		CommonUtils.log("msgDesc = " + retValue.description);
		CommonUtils.log("************** ResponseAccountAdd End *****************");
		return retValue;
	}
}
