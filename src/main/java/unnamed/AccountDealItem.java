/*
 * Plain holder: every field is a public String, null until assigned, with no checks or conversion
 * of amounts or dates.
 */
package unnamed;

/**
 * One transaction row of an MBS0000061 reply.
 */
public class AccountDealItem {
	public String transChannel;
	public String debitAmt;
	public String creditAmt;
	public String balance;
	public String memo;
	public String remark;
	public String loanCreditFlg;
	public String tranDate;
	public String oppoAcct;
	public String oppoAcctName;
	public String org;
	public String seqNo;
}
