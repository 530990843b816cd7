package unnamed;

import java.util.Hashtable;

public class BalanceResponse extends ResponseBase {
	public String openBranchName;
	public String balance;
	public String accountType;
	public String openDate;
	public String currencyType;
	public String accountStatus;
	public String savePeriod;
	public String messageDescription;
	public String availableBalance;

	/**
	 * Copies eleven keys into fields, all as strings. Nothing is parsed, so bal and avlBal keep
	 * whatever number format the table holds.
	 */
	public static final BalanceResponse parse(Hashtable r) {
		BalanceResponse response = new BalanceResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		// An absent key leaves its field null, and a non-String value throws ClassCastException.
		response.messageDescription = (String) r.get("msgDesc");
		response.openBranchName = (String) r.get("openBrchNm");
		response.balance = (String) r.get("bal");
		response.accountType = (String) r.get("acctTyp");
		response.openDate = (String) r.get("openDt");
		response.currencyType = (String) r.get("currencyTyp");
		response.accountStatus = (String) r.get("acctStat");
		response.savePeriod = (String) r.get("savePeriod");
		response.availableBalance = (String) r.get("avlBal");
		CommonUtils.log("************** ResponseBalance Start*****************");
		CommonUtils.log("serviceType = " + response.serviceType);
		CommonUtils.log("messageCode = " + response.messageCode);
		CommonUtils.log("openBrchNm = " + response.openBranchName);
		CommonUtils.log("bal = " + response.balance);
		// accountType is logged under the label saveCls, and accountStatus under acctSt. msgDesc
		// is not logged.
		CommonUtils.log("saveCls = " + response.accountType);
		CommonUtils.log("openDt = " + response.openDate);
		CommonUtils.log("currencyTyp = " + response.currencyType);
		CommonUtils.log("acctSt = " + response.accountStatus);
		CommonUtils.log("savePeriod = " + response.savePeriod);
		CommonUtils.log("avlBal = " + response.availableBalance);
		CommonUtils.log("************** ResponseBalance End*****************");
		return response;
	}
}
