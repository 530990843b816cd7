/*
 * Maps a reply table onto a BalanceResponse, copying three header values and eight account values
 * such as bal, avlBal, openDt and currencyTyp into named String fields, then logging every field
 * except the description.
 */
package unnamed;

import java.util.Hashtable;

public class BalanceResponse extends ResponseBase {
	public String openBranchName;
	/**
	 * Balances are kept as received text and are not parsed into numbers, so any formatting such
	 * as decimal places comes straight from the reply.
	 */
	public String balance;
	public String accountType;
	public String openDate;
	public String currencyType;
	public String accountStatus;
	public String savePeriod;
	public String messageDescription;
	public String availableBalance;

	/**
	 * Each lookup uses an exact key and a cast to String: a missing key leaves that field null,
	 * and a non-String value throws ClassCastException before any logging happens.
	 */
	public static final BalanceResponse parse(Hashtable r) {
		BalanceResponse response = new BalanceResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		response.openBranchName = (String) r.get("openBrchNm");
		response.balance = (String) r.get("bal");
		response.accountType = (String) r.get("acctTyp");
		response.openDate = (String) r.get("openDt");
		response.currencyType = (String) r.get("currencyTyp");
		response.accountStatus = (String) r.get("acctStat");
		response.savePeriod = (String) r.get("savePeriod");
		response.availableBalance = (String) r.get("avlBal");
		AppUtil.log("************** ResponseBalance Start*****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("messageCode = " + response.messageCode);
		AppUtil.log("openBrchNm = " + response.openBranchName);
		AppUtil.log("bal = " + response.balance);
		AppUtil.log("saveCls = " + response.accountType);
		AppUtil.log("openDt = " + response.openDate);
		AppUtil.log("currencyTyp = " + response.currencyType);
		AppUtil.log("acctSt = " + response.accountStatus);
		AppUtil.log("savePeriod = " + response.savePeriod);
		AppUtil.log("avlBal = " + response.availableBalance);
		AppUtil.log("************** ResponseBalance End*****************");
		return response;
	}
}
