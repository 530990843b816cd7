/*
 * Builds the request for service MBS1000110 from the payer and payee account numbers, payee name,
 * currency, amount, an added message and a save-payee flag, sent as eight pairs headed by the
 * service type.
 */
package unnamed;

public class TransferInnerRequest extends BaseMessage implements Request {
	public String payerAccountNumber;
	public String payeeAccountNumber;
	public String payeeName;
	public String currencyType;
	/**
	 * The amount stays a String and is sent unchanged, so any decimal format comes from the
	 * caller.
	 */
	public String transferAmount;
	public String addMessage;
	public String isSavePayeeAccount;
	
	public TransferInnerRequest(){
		this.serviceType = "MBS1000110";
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
				new KeyValue("isSavePyeAcct", isSavePayeeAccount)
		};
		// All seven values are logged, with currencyTyp printed after addMsg rather than in send
		// order.
		AppUtil.log("************** RequestTransferInner Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("pyrAcctNb = "+payerAccountNumber);
		AppUtil.log("pyeAcctNb = "+payeeAccountNumber);
		AppUtil.log("pyeNm = "+payeeName);
		AppUtil.log("transAmt = "+transferAmount);
		AppUtil.log("addMsg = "+addMessage);
		AppUtil.log("currencyTyp = "+currencyType);
		AppUtil.log("isSavePyeAcct = "+isSavePayeeAccount);
		AppUtil.log("************** RequestTransferInner End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

}
