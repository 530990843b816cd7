/*
 * Builds a ResponseSubAccount from a reply table. It copies the header keys and converts each row
 * of the "list" array into a ChildAccount with type, dates, balances, term, status, sub-account
 * and interest rate. Rows keep their array order, and a missing or empty list leaves subAccounts
 * null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseSubAccount extends ResponseBase {
	public String description;
	public ChildAccount[] subAccounts;

	public static final ResponseSubAccount parse(Hashtable rawValues) {
		ResponseSubAccount retValue = new ResponseSubAccount();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseSubAccount Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		// "list" must be a Hashtable array, or absent. A null element inside it throws
		// NullPointerException at the first get.
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			AppUtil.log("hashList = " + hashList.length);
			// The array is sized to the row count. For example, 4 rows give subAccounts[0..3],
			// filled in the same order.
			ChildAccount[] details = new ChildAccount[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new ChildAccount();
				details[i].acctTyp = hashList[i]
						.get("acctTyp");
				// Dates, balances and the term are copied as raw Strings without parsing.
				details[i].openDt = hashList[i].get("openDt");
				details[i].dueDt = hashList[i].get("dueDt");
				details[i].bal = hashList[i].get("bal");
				details[i].savePeriod = hashList[i]
						.get("savePeriod");
				details[i].acctStat = hashList[i].get("acctStat");
				details[i].subAcct = hashList[i].get("subAcct");
				// Only subAcct gets a fallback. A missing key becomes "" so code that reads this
				// field never sees null, while every other absent key still yields null.
				if (details[i].subAcct == null) {
					details[i].subAcct = "";
				}
				// avlBal and intrstRate are filled but not logged, and neither are acctStat and
				// subAcct.
				details[i].avlBal = hashList[i].get("avlBal");
				details[i].intrstRate = hashList[i]
						.get("intrstRate");

				AppUtil.log("    ################");
				AppUtil.log("    acctTyp = " + details[i].acctTyp);
				AppUtil.log("    openDt = " + details[i].openDt);
				AppUtil.log("    dueDt = " + details[i].dueDt);
				AppUtil.log("    bal = " + details[i].bal);
				AppUtil.log("    savePeriod = " + details[i].savePeriod);
				AppUtil.log("    ################");
			}
			retValue.subAccounts = details;
		}
		AppUtil.log("************** ResponseSubAccount End *****************");
		return retValue;
	}

}
