package unnamed;

import java.util.Hashtable;

public class AccountAddResponse extends ResponseBase {
	public String messageDescription;

	/**
	 * An absent key leaves its field null, and a non-String value throws ClassCastException. r
	 * must not be null.
	 */
	public static final AccountAddResponse parse(Hashtable r) {
		AccountAddResponse response = new AccountAddResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		CommonUtils.log("************** ResponseAccountAdd Start *****************");
		CommonUtils.log("serviceType = " + response.serviceType);
		CommonUtils.log("MsgProCd = " + response.messageCode);
		CommonUtils.log("msgDesc = " + response.messageDescription);
		CommonUtils.log("************** ResponseAccountAdd End *****************");
		return response;
	}
}
