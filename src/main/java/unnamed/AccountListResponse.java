/*
 * Wraps a list reply by copying the header fields and the page total from turnPageTotalQnt and
 * keeping the list entries as the raw Hashtable array, unconverted; the whole reply table is also
 * stored in rawValues, so keys not copied into fields stay reachable.
 */
package unnamed;

import java.util.Hashtable;

public class AccountListResponse extends ResponseBase {
	public String messageDescription;
	public String totalPageCount;
	public Hashtable[] listEntries;
	public AccountDetail[] accountDetails;

	public static final AccountListResponse parse(Hashtable r) {
		AccountListResponse response = new AccountListResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		// The page total stays a string and is not parsed here.
		response.totalPageCount = (String) r.get("turnPageTotalQnt");
		response.listEntries = (Hashtable[]) r.get("list");
		AppUtil.log("************** ResponseAccountList Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("messageCode = " + response.messageCode);
		AppUtil.log("msgDesc = " + response.messageDescription);
		response.rawValues = r;
		AppUtil.log("************** ResponseAccountList End *****************");
		return response;
	}
}
