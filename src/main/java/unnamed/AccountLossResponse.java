package unnamed;

import java.util.Hashtable;

public class AccountLossResponse extends ResponseBase {
	public String lostNumber;
	public String messageDescription;
	
	/**
	 * Reads the status keys plus lostNb. An absent key leaves its field null, and a non-String
	 * value throws ClassCastException.
	 */
	public static final AccountLossResponse parse(Hashtable r) {
		AccountLossResponse response = new AccountLossResponse();
		// A null r throws NullPointerException at the first get.
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		response.lostNumber= (String) r.get("lostNb");
		CommonUtils.log("************** ResponseAccoutLoss Start *****************");
		CommonUtils.log("serviceType = " + response.serviceType);
		CommonUtils.log("lostNb = " + response.lostNumber);
		CommonUtils.log("msgProCd = " + response.messageCode);
		CommonUtils.log("msgDesc = " + response.messageDescription);
		CommonUtils.log("************** ResponseAccoutLoss End *****************");
		return response;
	}
}
