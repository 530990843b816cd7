/*
 * Parses a remittance reply table into a ResponseBankRemit. It reads the status code and message,
 * then the amount, fee, payee and payer account numbers and payee name, and logs every field. An
 * absent key leaves its field null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseBankRemit extends ResponseBase {
	public String description;
	public String transAmount;
	public String fee;
	public String payeeAccount;
	public String payerAccount;
	public String payeeName;

	public static final ResponseBankRemit parse(Hashtable rawValues) {
		ResponseBankRemit retValue = new ResponseBankRemit();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		// transAmt and fee stay as raw Strings with no numeric conversion or format check. Any
		// arithmetic on them must parse them first.
		retValue.transAmount = (String) rawValues.get("transAmt");
		retValue.fee = (String) rawValues.get("fee");
		// The payee key is pyeAcctNb and the payer key is pyrAcctNb, and the two differ by a
		// single letter.
		retValue.payeeAccount = (String) rawValues.get("pyeAcctNb");
		retValue.payerAccount = (String) rawValues.get("pyrAcctNb");
		retValue.payeeName = (String) rawValues.get("pyeNm");
		AppUtil.log("************** ResponseBankRemit Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("transAmt = " + retValue.transAmount);
		AppUtil.log("fee = " + retValue.fee);
		AppUtil.log("pyeAcctNb = " + retValue.payeeAccount);
		AppUtil.log("pyrAcctNb = " + retValue.payerAccount);
		AppUtil.log("pyeNm = " + retValue.payeeName);
		AppUtil.log("************** ResponseBankRemit End *****************");
		return retValue;
	}
}
