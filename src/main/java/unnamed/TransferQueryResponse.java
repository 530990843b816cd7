/*
 * Builds a transfer-history result from a parsed reply table. It copies the header fields and
 * turns each table under "list" into a DealRecord, logging every record as it goes.
 */
package unnamed;

import java.util.Hashtable;

public class TransferQueryResponse extends ResponseBase {
	public String turnPageTotalQnt;
	public String msgDesc;
	public DealRecord[] transactions;

	/**
	 * Each value is cast to String, so a non-String value under one of these keys throws
	 * ClassCastException. A missing key leaves its field null. The reply key msgProCd fills
	 * messageCode.
	 */
	public static final TransferQueryResponse fromHashtable(Hashtable transferQueryResult) {
		TransferQueryResponse result = new TransferQueryResponse();
		result.serviceType = (String) transferQueryResult.get("serviceType");
		result.messageCode = (String) transferQueryResult.get("msgProCd");
		result.msgDesc = (String) transferQueryResult.get("msgDesc");
		result.turnPageTotalQnt = (String) transferQueryResult.get("turnPageTotalQnt");

		AppUtil.log("************** ResposeTransferQuery Start *****************");
		AppUtil.log("serviceType = " + result.serviceType);
		// The list must be stored as a Hashtable[]. When it is absent or empty, transactions stays
		// null rather than becoming an empty array, so callers must check for null.
		Hashtable[] hashList = (Hashtable[]) transferQueryResult.get("list");
		if (hashList != null && hashList.length > 0) {
			AppUtil.log("hashList = " + hashList.length);
			// Creates one DealRecord per entry, in the same order. A list of 3 tables yields
			// transactions[0] to transactions[2], each with eleven copied fields, and any missing
			// key is left null.
			DealRecord[] transactions = new DealRecord[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				transactions[i] = new DealRecord();
				transactions[i].tranDt = (String) hashList[i].get("tranDt");
				transactions[i].pyeAcctNb = (String) hashList[i].get("pyeAcctNb");
				transactions[i].pyeNm = (String) hashList[i].get("pyeNm");
				transactions[i].tranAmt = (String) hashList[i].get("tranAmt");
				transactions[i].tramway = (String) hashList[i].get("tramway");
				transactions[i].tranSt = (String) hashList[i].get("tranSt");
				transactions[i].tranSttCd = (String) hashList[i].get("tranSttCd");
				transactions[i].fee = (String) hashList[i].get("fee");
				transactions[i].rcvAcctSvcr	= (String)hashList[i].get("rcvAcctSvcr");
				transactions[i].openBrchNm = (String) hashList[i].get("openBrchNm");
				transactions[i].addMsg = (String) hashList[i].get("addMsg");

				AppUtil.log("    ################");
				AppUtil.log("    tranDt = " + transactions[i].tranDt);
				AppUtil.log("    pyeAcctNb = " + transactions[i].pyeAcctNb);
				AppUtil.log("    pyeNm = " + transactions[i].pyeNm);
				AppUtil.log("    tranAmt = " + transactions[i].tranAmt);
				AppUtil.log("    tramway = " + transactions[i].tramway);
				AppUtil.log("    tranSt = " + transactions[i].tranSt);
				AppUtil.log("    rcvAcctSvcr = " + transactions[i].rcvAcctSvcr);
				AppUtil.log("    openBrchNm = " + transactions[i].openBrchNm);
				AppUtil.log("    ################");
			}
			result.transactions = transactions;
		}
		AppUtil.log("************** ResposeTransferQuery End *****************");
		return result;
	}
}
