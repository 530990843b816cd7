package unnamed;

/**
 * One bank branch of a MBS0000010 reply (ResponseAccountList): its id, name and address.
 */
public class AccountDetail {
	public String ptyId;
	public String ptyNm;
	public String ptyAddr;
}
