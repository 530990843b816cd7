/*
 * Converts a payee-check reply table into a ResponseCheckPayee. It copies the header keys and maps
 * each row of the "list" array to a PayeeInfo, including its branch and source fields. The logging
 * traces the row count and every payee field.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseCheckPayee extends ResponseBase {
	public String description;
	public PayeeInfo[] payees;

	public static final ResponseCheckPayee parse(Hashtable rawValues) {
		ResponseCheckPayee retValue = new ResponseCheckPayee();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		AppUtil.log("************** ResponseCheckPayee Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		// msgDesc is stored above but is not logged.
		AppUtil.log("msgProCd = " + retValue.messageCode);
		// "list" must be a Hashtable array, or absent. When it is missing or empty, payees stays
		// null rather than becoming a zero-length array.
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			AppUtil.log("hashList = " + hashList.length);
			// The array gets one PayeeInfo for each row. For example, hashList.length 2 gives
			// payees[0] and payees[1], in row order.
			PayeeInfo[] details = new PayeeInfo[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new PayeeInfo();
				details[i].pyeAcctNb = hashList[i]
						.get("pyeAcctNb");
				details[i].pyeNm = hashList[i].get("pyeNm");
				details[i].pyeOthNm = hashList[i]
						.get("pyeOthNm");
				// The branch name comes from the row key openBrchNm. The edit-payee parser fills
				// the same field from a different key.
				details[i].branchName = hashList[i]
						.get("openBrchNm");
				details[i].rcvBrchId = hashList[i]
						.get("rcvBrchId");
				// A row lacking rcvBrchId or src leaves that field null.
				details[i].src = hashList[i].get("src");

				AppUtil.log("    ################");
				AppUtil.log("    pyeAcctNb = " + details[i].pyeAcctNb);
				AppUtil.log("    pyeNm = " + details[i].pyeNm);
				AppUtil.log("    pyeOthNm = " + details[i].pyeOthNm);
				AppUtil.log("    openBrchNm = " + details[i].branchName);
				AppUtil.log("    rcvBrchId = " + details[i].rcvBrchId);
				AppUtil.log("    src = " + details[i].src);
				AppUtil.log("    ################");
			}
			retValue.payees = details;
		}
		AppUtil.log("************** ResponseCheckPayee End *****************");
		return retValue;
	}
}
