/*
 * Copies a transfer reply's flat fields from a parsed table into a TransferResponse and logs most
 * of them.
 */
package unnamed;

import java.util.Hashtable;

public class TransferResponse extends ResponseBase {
	public String transAmt;
	public String msgDesc;
	public String payCardAcctNb;
	public String rcvAcct;
	public String fee;
	/**
	 * Each value is cast to String, so a missing key gives null and a non-String value throws
	 * ClassCastException. The reply key msgProCd fills messageCode.
	 */
	public static final TransferResponse fromHashtable(Hashtable ht) {
		TransferResponse response = new TransferResponse();
		response.serviceType = (String) ht.get("serviceType");
		response.messageCode = (String) ht.get("msgProCd");
		response.msgDesc = (String) ht.get("msgDesc");
		response.transAmt = (String) ht.get("transAmt");
		response.payCardAcctNb = (String) ht.get("payCardAcctNb");
		response.rcvAcct = (String) ht.get("rcvAcct");
		response.fee = (String) ht.get("fee");
		AppUtil.log("************** ResponseTransferInner Start*****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("messageCode = " + response.messageCode);
		AppUtil.log("payCardAcctNb = " + response.payCardAcctNb);
		AppUtil.log("rcvAcct = " + response.rcvAcct);
		AppUtil.log("transAmt = " + response.transAmt);
		AppUtil.log("fee = " + response.fee);
		AppUtil.log("************** ResponseTransferInner End*****************");
		return response;
	}

}
