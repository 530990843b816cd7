/*
 * Reads a reply table into an AccountEditResponse holding only the service type and the result
 * code, logging both; Hashtable lookups are case-sensitive, so the code is found only under the
 * exact key MsgProCd.
 */
package unnamed;

import java.util.Hashtable;

public class AccountEditResponse extends ResponseBase {
	public static final AccountEditResponse parse(Hashtable r) {
		AccountEditResponse response = new AccountEditResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("MsgProCd");
		AppUtil.log("************** ResponseAccountEdit Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("MsgProCd = " + response.messageCode);
		AppUtil.log("************** ResponseAccountEdit End *****************");
		return response;
	}
}
