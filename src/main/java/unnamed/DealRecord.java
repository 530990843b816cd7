package unnamed;

/**
 * One transfer of a MBS0000230 reply (TransferQueryResponse).
 */
public class DealRecord {
	public String tranDt;
	public String pyeAcctNb;
	public String pyeNm;
	public String tranAmt;
	public String tramway;
	public String tranSt;
	public String tranSttCd;
	public String fee;
	public String rcvAcctSvcr;
	public String openBrchNm;
	public String addMsg;
}
