/*
 * Converts a reply table listing accounts into an AccountListDetailResponse: the header fields are
 * copied first, then each table in the list array becomes one StringBundle whose five slots hold
 * acct, alias, stt, acctTyp and openBrchNm in that order.
 */
package unnamed;

import java.util.Hashtable;

public class AccountListDetailResponse extends ResponseBase {
	public String messageDescription;
	public StringBundle[] accountItems;

	public static final AccountListDetailResponse parse(Hashtable r) {
		AccountListDetailResponse response = new AccountListDetailResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		AppUtil.log("************** ResponseAccountList Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("messageCode = " + response.messageCode);
		AppUtil.log("msgDesc = " + response.messageDescription);
		// The list value must be a Hashtable array or the cast throws; a null or empty list skips
		// the loop and leaves accountItems null rather than an empty array.
		Hashtable[] list = (Hashtable[]) r.get("list");
		StringBundle[] s;
		if (list != null && list.length > 0) {
			s = new StringBundle[list.length];
			for (int i = 0; i < list.length; i++) {
				s[i] = new StringBundle();
				// Slot order follows the keys, not the log order below: for a two-entry list,
				// s[1].fifth holds the second entry's openBrchNm.
				s[i].first = (String) list[i].get("acct");
				s[i].second = (String) list[i].get("alias");
				s[i].third = (String) list[i].get("stt");
				s[i].fourth = (String) list[i].get("acctTyp");
				s[i].fifth = (String) list[i].get("openBrchNm");
				AppUtil.log("    ################");
				AppUtil.log("    acct = " + s[i].first);
				AppUtil.log("    openBrchNm = " + s[i].fifth);
				AppUtil.log("    alias = " + s[i].second);
				AppUtil.log("    stt = " + s[i].third);
				AppUtil.log("    acctTyp = " + s[i].fourth);
				AppUtil.log("    ################");
			}
			response.accountItems = s;
		}
		AppUtil.log("************** ResponseAccountList End *****************");
		return response;
	}
}
