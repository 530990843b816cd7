package unnamed;

/**
 * One saved payee of a MBS0000110 reply (ResponseCheckPayee, ResponseEditPayee).
 */
public class PayeeInfo {
	public String pyeAcctNb;
	public String pyeNm;
	public String pyeOthNm;
	public String branchName;
	public String rcvBrchId;
	public String src;
}
