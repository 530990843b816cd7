/*
 * Maps an account-list reply table to a ResponseAccountList by copying the header keys into fields
 * and converting each row of the "list" array into an AccountDetail. Rows stay in their array
 * order, and each value is logged as it is read.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseAccountList extends ResponseBase {
	public String description;
	public String turnPageTotal;
	public AccountDetail[] branches;

	/**
	 * Copies wire keys into fields, and any absent key leaves its field null. branches stays null
	 * when "list" is missing or empty; it is never a zero-length array.
	 */
	public static final ResponseAccountList parse(Hashtable rawValues) {
		ResponseAccountList retValue = new ResponseAccountList();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		// turnPageTotalQnt is kept as the raw String and is not converted to a number, so callers
		// that page through results must parse it themselves.
		retValue.turnPageTotal = (String) rawValues
				.get("turnPageTotalQnt");
		AppUtil.log("************** ResponseAccountList Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("messageCode = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		// The unchecked cast needs "list" to hold a Hashtable array, or be absent. Any other type
		// throws ClassCastException here.
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			// The output array has exactly one slot per row. For example, three rows produce
			// details[0..2], with row i filling details[i].
			AccountDetail[] details = new AccountDetail[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new AccountDetail();
				// A null element in the row array throws NullPointerException here. A row that
				// lacks a key leaves that AccountDetail field null.
				details[i].ptyId = hashList[i].get("ptyId");
				details[i].ptyNm = hashList[i].get("ptyNm");
				details[i].ptyAddr = hashList[i]
						.get("ptyAddr");
				AppUtil.log("    ################");
				AppUtil.log("    ptyId = " + details[i].ptyId);
				AppUtil.log("    ptyNm = " + details[i].ptyNm);
				AppUtil.log("    ptyAddr = " + details[i].ptyAddr);
				AppUtil.log("    ################");
			}
			retValue.branches = details;
		}
		AppUtil.log("************** ResponseAccountList End *****************");
		return retValue;
	}
}
