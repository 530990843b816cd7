package unnamed;

import java.util.Hashtable;

public class TransferResponse extends ResponseBase {
	public String transAmt;
	public String msgDesc;
	public String payCardAcctNb;
	public String rcvAcct;
	public String fee;
	public static final TransferResponse fromHashtable(Hashtable ht) {
		TransferResponse response = new TransferResponse();
		response.serviceType = (String) ht.get("serviceType");
		response.messageCode = (String) ht.get("msgProCd");
		response.msgDesc = (String) ht.get("msgDesc");
		response.transAmt = (String) ht.get("transAmt");
		response.fee = (String) ht.get("fee");
		AppUtil.debug("************** ResponseTransferInner Start*****************");
		AppUtil.debug("serviceType = " + response.serviceType);
		AppUtil.debug("messageCode = " + response.messageCode);
		AppUtil.debug("payCardAcctNb = " + response.payCardAcctNb);
		AppUtil.debug("rcvAcct = " + response.rcvAcct);
		AppUtil.debug("transAmt = " + response.transAmt);
		AppUtil.debug("fee = " + response.fee);
		AppUtil.debug("************** ResponseTransferInner End*****************");
		return response;
	}

}
