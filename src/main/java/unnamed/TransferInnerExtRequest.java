/*
 * Builds the request for service MBS1000210 with the same seven transfer keys as
 * TransferInnerRequest plus rcvAcctSvcr, openBrchNm and isRapid, logs every value and returns the
 * XML from the eleven pairs.
 */
package unnamed;

public class TransferInnerExtRequest extends BaseMessage implements Request {
	public String payerAccountNumber;
	public String payeeAccountNumber;
	public String payeeName;
	/**
	 * currencyType is fourth in the sent pairs, but the log prints it after addMsg, so the log
	 * order does not follow the array.
	 */
	public String currencyType;
	/**
	 * The amount is a String passed through as set, with no parsing or rounding here.
	 */
	public String transferAmount;
	public String addMessage;
	public String isSavePayeeAccount;
	public String receiverAccountServicer;
	public String openBranchName;
	/**
	 * isRapid and isSavePayeeAccount are text flags, and whatever string the caller sets is sent.
	 */
	public String isRapid;
	
	public TransferInnerExtRequest(){
		this.serviceType = "MBS1000210";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("pyrAcctNb", payerAccountNumber),
				new KeyValue("pyeAcctNb", payeeAccountNumber),
				new KeyValue("pyeNm", payeeName),
				new KeyValue("currencyTyp", currencyType),
				new KeyValue("transAmt", transferAmount),
				new KeyValue("addMsg", addMessage),
				new KeyValue("isSavePyeAcct", isSavePayeeAccount),
				new KeyValue("rcvAcctSvcr", receiverAccountServicer),
				new KeyValue("openBrchNm", openBranchName),
				new KeyValue("isRapid", isRapid)
		};
		AppUtil.log("************** RequestTransferInner Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("pyrAcctNb = "+payerAccountNumber);
		AppUtil.log("pyeAcctNb = "+payeeAccountNumber);
		AppUtil.log("pyeNm = "+payeeName);
		AppUtil.log("transAmt = "+transferAmount);
		AppUtil.log("addMsg = "+addMessage);
		AppUtil.log("currencyTyp = "+currencyType);
		AppUtil.log("isSavePyeAcct = "+isSavePayeeAccount);
		AppUtil.log("rcvAcctSvcr = "+receiverAccountServicer);
		AppUtil.log("openBrchNm = "+openBranchName);
		AppUtil.log("isRapid = "+isRapid);
		AppUtil.log("************** RequestTransferInner End*****************");
		return XmlHelper.buildRequestXml(params);
	}


	@Override
	public String getServiceType() {
		return serviceType;
	}
}
