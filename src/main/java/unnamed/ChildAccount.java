package unnamed;

/**
 * One sub-account of an MBS0000041 reply.
 */
public class ChildAccount {
	public String acctTyp;
	public String openDt;
	public String dueDt;
	public String bal;
	public String savePeriod;
	public String acctStat;
	public String subAcct;
	public String avlBal;
	public String intrstRate;
}
