/*
 * Builds a ResponseEditPayee from a reply table, turning each row of the "list" array into a
 * PayeeInfo with account number, names and branch name. A missing or empty list leaves payees
 * null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseEditPayee extends ResponseBase {
	public String responseCode;
	public String description;
	public PayeeInfo[] payees;

	public static final ResponseEditPayee parse(Hashtable rawValues) {
		ResponseEditPayee retValue = new ResponseEditPayee();
		retValue.serviceType = (String) rawValues.get("serviceType");
		// In this class msgProCd is stored in responseCode, and the inherited messageCode is left
		// unset. Callers must read responseCode.
		retValue.responseCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseEditPayee Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.responseCode);
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		// One PayeeInfo is made per row, in order. For example, a 2-row list yields a payees array
		// of length 2.
		if (hashList != null && hashList.length > 0) {
			AppUtil.log("hashList = " + hashList.length);
			PayeeInfo[] details = new PayeeInfo[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new PayeeInfo();
				details[i].pyeAcctNb = hashList[i]
						.get("pyeAcctNb");
				details[i].pyeNm = hashList[i].get("pyeNm");
				details[i].pyeOthNm = hashList[i]
						.get("pyeOthNm");
				// The branch name is read from pyeAcctSvcrNm here, not openBrchNm as in
				// ResponseCheckPayee. rcvBrchId and src are not filled and stay null.
				details[i].branchName = hashList[i]
						.get("pyeAcctSvcrNm");

				AppUtil.log("    ################");
				AppUtil.log("    pyeAcctNb = " + details[i].pyeAcctNb);
				AppUtil.log("    pyeNm = " + details[i].pyeNm);
				AppUtil.log("    pyeOthNm = " + details[i].pyeOthNm);
				AppUtil.log("    pyeAcctSvcrNm = " + details[i].branchName);
				AppUtil.log("    ################");
			}
			retValue.payees = details;
		}
		AppUtil.log("************** ResponseEditPayee End *****************");
		return retValue;
	}
}
