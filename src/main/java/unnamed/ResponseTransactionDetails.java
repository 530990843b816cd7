package unnamed;

import java.util.Hashtable;

public class ResponseTransactionDetails extends ResponseBase {
	public String description;
	public String turnPageTotal;
	public String statusText;
	public AccountDealItem[] transactions;

	/**
	 * Reads the status and the page count, then builds one AccountDealItem per entry of "list" in
	 * wire order. transactions stays null when the list is missing or empty.
	 */
	public static final ResponseTransactionDetails parse(Hashtable rawValues) {
		ResponseTransactionDetails retValue = new ResponseTransactionDetails();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		CommonUtils.log("ResponseTransationDetail.messageCode = " + retValue.messageCode);
		retValue.description = (String) rawValues.get("msgDesc");
		// Kept as the raw string from "turnPageTotalQnt"; no numeric parsing happens here, so a
		// malformed value passes through unchanged.
		retValue.turnPageTotal = (String) rawValues
				.get("turnPageTotalQnt");
		CommonUtils.log("************** ResponseTransationDetails Start *****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("MsgProCd = " + retValue.messageCode);
		CommonUtils.log("msgDesc = " + retValue.description);
		CommonUtils.log("TurnPageTotalQnt = " + retValue.turnPageTotal);
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			AccountDealItem[] details = new AccountDealItem[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new AccountDealItem();
				details[i].transChnl = (String) hashList[i]
						.get("transChnl");
				// debitAmt and creditAmt come from separate keys, and either may be null for a
				// given entry.
				details[i].debitAmt = (String) hashList[i]
						.get("debitAmt");
				details[i].bal = (String) hashList[i].get("bal");
				details[i].memo = (String) hashList[i].get("memo");
				details[i].remark = (String) hashList[i].get("remark");
				details[i].loanCreditFlg = (String) hashList[i]
						.get("loanCreditFlg");
				details[i].creditAmt = (String) hashList[i]
						.get("creditAmt");
				details[i].tranDt = (String) hashList[i].get("tranDt");
				// oppoAcct and oppoAcctNm are filled but left out of the log below.
				details[i].oppoAcct = (String)hashList[i].get("oppoAcct");
				details[i].oppoAcctNm = (String)hashList[i].get("oppoAcctNm");
				

				CommonUtils.log("    ################");
				CommonUtils.log("    transChnl = " + details[i].transChnl);
				CommonUtils.log("    debitAmt = " + details[i].debitAmt);
				CommonUtils.log("    bal = " + details[i].bal);
				CommonUtils.log("    memo = " + details[i].memo);
				CommonUtils.log("    remark = " + details[i].remark);
				CommonUtils.log("    loanCreditFlg = "
						+ details[i].loanCreditFlg);
				CommonUtils.log("    creditAmt = " + details[i].creditAmt);
				CommonUtils.log("    tranDt = " + details[i].tranDt);
				CommonUtils.log("    ################");
			}
			retValue.transactions = details;
		}
		CommonUtils.log("************** ResponseTransationDetails End *****************");
		return retValue;
	}
}
