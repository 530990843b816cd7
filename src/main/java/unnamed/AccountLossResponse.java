/*
 * Reads a reply table into an AccountLossResponse, copying the service type, msgProCd, msgDesc and
 * the lostNb value into lostNumber, then logging all four.
 */
package unnamed;

import java.util.Hashtable;

public class AccountLossResponse extends ResponseBase {
	public String lostNumber;
	public String messageDescription;
	
	/**
	 * Each value is cast to String, so a missing key gives a null field and a value of another
	 * type throws ClassCastException.
	 */
	public static final AccountLossResponse parse(Hashtable r) {
		AccountLossResponse response = new AccountLossResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		response.lostNumber= (String) r.get("lostNb");
		AppUtil.log("************** ResponseAccoutLoss Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("lostNb = " + response.lostNumber);
		AppUtil.log("msgProCd = " + response.messageCode);
		AppUtil.log("msgDesc = " + response.messageDescription);
		AppUtil.log("************** ResponseAccoutLoss End *****************");
		return response;
	}
}
