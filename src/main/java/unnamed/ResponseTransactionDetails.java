/*
 * Converts an account-transaction reply table into a ResponseTransactionDetails. It copies the
 * header keys, including the page total, and turns each row of the "list" array into an
 * AccountDealItem with channel, debit and credit amounts, balance, notes, flag, date and
 * counterparty. Rows keep their order, and a missing or empty list leaves transactions null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseTransactionDetails extends ResponseBase {
	public String description;
	public String turnPageTotal;
	public String statusText;
	public AccountDealItem[] transactions;

	public static final ResponseTransactionDetails parse(Hashtable rawValues) {
		ResponseTransactionDetails retValue = new ResponseTransactionDetails();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		// The code is logged once here, before the start banner, and again inside it.
		AppUtil.log("ResponseTransationDetail.messageCode = " + retValue.messageCode);
		retValue.description = (String) rawValues.get("msgDesc");
		// turnPageTotalQnt stays a raw String, and statusText is not touched by this parser.
		retValue.turnPageTotal = (String) rawValues
				.get("turnPageTotalQnt");
		AppUtil.log("************** ResponseTransationDetails Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("MsgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("TurnPageTotalQnt = " + retValue.turnPageTotal);
		// The cast needs a Hashtable array, or no entry at all. Any other type throws
		// ClassCastException.
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			// The array gets one slot per row. For example, a 5-row list gives transactions of
			// length 5, with row i in slot i.
			AccountDealItem[] details = new AccountDealItem[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new AccountDealItem();
				details[i].transChannel = hashList[i]
						.get("transChnl");
				// debitAmt, bal and creditAmt are copied as the Strings received and are not
				// converted to numbers.
				details[i].debitAmt = hashList[i]
						.get("debitAmt");
				details[i].balance = hashList[i].get("bal");
				details[i].memo = hashList[i].get("memo");
				details[i].remark = hashList[i].get("remark");
				// loanCreditFlg is stored unchanged, with no mapping to a boolean or enum.
				details[i].loanCreditFlg = hashList[i]
						.get("loanCreditFlg");
				details[i].creditAmt = hashList[i]
						.get("creditAmt");
				details[i].tranDate = hashList[i].get("tranDt");
				// oppoAcct and oppoAcctNm are read into the item but are not logged below.
				details[i].oppoAcct = hashList[i].get("oppoAcct");
				details[i].oppoAcctName = hashList[i].get("oppoAcctNm");
				

				AppUtil.log("    ################");
				AppUtil.log("    transChnl = " + details[i].transChannel);
				AppUtil.log("    debitAmt = " + details[i].debitAmt);
				AppUtil.log("    bal = " + details[i].balance);
				AppUtil.log("    memo = " + details[i].memo);
				AppUtil.log("    remark = " + details[i].remark);
				AppUtil.log("    loanCreditFlg = "
						+ details[i].loanCreditFlg);
				AppUtil.log("    creditAmt = " + details[i].creditAmt);
				AppUtil.log("    tranDt = " + details[i].tranDate);
				AppUtil.log("    ################");
			}
			retValue.transactions = details;
		}
		AppUtil.log("************** ResponseTransationDetails End *****************");
		return retValue;
	}
}
