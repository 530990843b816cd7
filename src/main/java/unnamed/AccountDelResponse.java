/*
 * Reads a reply table into an AccountDelResponse, copying serviceType, msgProCd as messageCode and
 * msgDesc as messageDescription; only the type and code are logged.
 */
package unnamed;

import java.util.Hashtable;

public class AccountDelResponse extends ResponseBase {
	public String messageDescription;

	/**
	 * Missing keys leave their fields null.
	 */
	public static final AccountDelResponse parse(Hashtable r) {
		AccountDelResponse response = new AccountDelResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		AppUtil.log("************** ResponseAccountDel Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("msgProCd = " + response.messageCode);
		AppUtil.log("************** ResponseAccountDel End *****************");
		return response;
	}
}
