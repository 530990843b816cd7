package unnamed;

import java.util.Hashtable;

public class TransferQueryResponse extends ResponseBase {
	public String turnPageTotalQnt;
	public String msgDesc;
	public DealRecord[] transactions;

	public static final TransferQueryResponse fromHashtable(Hashtable transferQueryResult) {
		TransferQueryResponse result = new TransferQueryResponse();
		result.serviceType = (String) transferQueryResult.get("serviceType");
		result.messageCode = (String) transferQueryResult.get("msgProCd");
		result.msgDesc = (String) transferQueryResult.get("msgDesc");
		result.turnPageTotalQnt = (String) transferQueryResult.get("turnPageTotalQnt");

		AppUtil.debug("************** ResposeTransferQuery Start *****************");
		AppUtil.debug("serviceType = " + result.serviceType);
		Hashtable[] hashList = (Hashtable[]) transferQueryResult.get("list");
		if (hashList != null && hashList.length > 0) {
			AppUtil.debug("hashList = " + hashList.length);
			DealRecord[] transactions = new DealRecord[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				transactions[i] = new DealRecord();
				transactions[i].tranDt = (String) hashList[i].get("tranDt");
				transactions[i].pyeAcctNb = (String) hashList[i].get("pyeAcctNb");
				transactions[i].pyeNm = (String) hashList[i].get("pyeNm");
				transactions[i].tranAmt = (String) hashList[i].get("tranAmt");
				transactions[i].tramway = (String) hashList[i].get("tramway");
				transactions[i].tranSt = (String) hashList[i].get("tranSt");
				transactions[i].tranSttCd = (String) hashList[i].get("tranSttCd");
				transactions[i].fee = (String) hashList[i].get("fee");
				transactions[i].rcvAcctSvcr	= (String)hashList[i].get("rcvAcctSvcr");
				transactions[i].openBrchNm = (String) hashList[i].get("openBrchNm");
				transactions[i].addMsg = (String) hashList[i].get("addMsg");

				AppUtil.debug("    ################");
				AppUtil.debug("    tranDt = " + transactions[i].tranDt);
				AppUtil.debug("    pyeAcctNb = " + transactions[i].pyeAcctNb);
				AppUtil.debug("    pyeNm = " + transactions[i].pyeNm);
				AppUtil.debug("    tranAmt = " + transactions[i].tranAmt);
				AppUtil.debug("    tramway = " + transactions[i].tramway);
				AppUtil.debug("    tranSt = " + transactions[i].tranSt);
				AppUtil.debug("    rcvAcctSvcr = " + transactions[i].rcvAcctSvcr);
				AppUtil.debug("    openBrchNm = " + transactions[i].openBrchNm);
				AppUtil.debug("    ################");
			}
			result.transactions = transactions;
		}
		AppUtil.debug("************** ResposeTransferQuery End *****************");
		return result;
	}
}
