/*
 * Turns a decoded reply table into an AccountAddResponse by copying the service type, the result
 * code from msgProCd and the description from msgDesc, then logging all three.
 */
package unnamed;

import java.util.Hashtable;

public class AccountAddResponse extends ResponseBase {
	public String messageDescription;

	/**
	 * An absent key leaves its field null, and a value that is not a String throws
	 * ClassCastException at the cast.
	 */
	public static final AccountAddResponse parse(Hashtable r) {
		AccountAddResponse response = new AccountAddResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		AppUtil.log("************** ResponseAccountAdd Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("MsgProCd = " + response.messageCode);
		AppUtil.log("msgDesc = " + response.messageDescription);
		AppUtil.log("************** ResponseAccountAdd End *****************");
		return response;
	}
}
