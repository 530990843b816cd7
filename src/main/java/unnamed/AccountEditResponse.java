package unnamed;

import java.util.Hashtable;

public class AccountEditResponse extends ResponseBase {
	/**
	 * Reads only serviceType and the MsgProCd key. An absent key leaves its field null.
	 */
	public static final AccountEditResponse parse(Hashtable r) {
		AccountEditResponse response = new AccountEditResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("MsgProCd");
		CommonUtils.log("************** ResponseAccountEdit Start *****************");
		CommonUtils.log("serviceType = " + response.serviceType);
		CommonUtils.log("MsgProCd = " + response.messageCode);
		CommonUtils.log("************** ResponseAccountEdit End *****************");
		return response;
	}
}
