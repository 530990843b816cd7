package unnamed;

/**
 * Request for service MBS1000110, a transfer from payerAccountNumber to payeeAccountNumber. Every
 * value, the amount included, stays a string and is passed on without checks.
 */
public class TransferInnerRequest extends BaseMessage implements Request {
	public String payerAccountNumber;
	public String payeeAccountNumber;
	public String payeeName;
	public String currencyType;
	public String transferAmount;
	public String addMessage;
	public String isSavePayeeAccount;
	
	/**
	 * The service code is fixed here, and getServiceType returns it.
	 */
	public TransferInnerRequest(){
		this.serviceType = "MBS1000110";
	}
	
	@Override
	public String toXml() {
		// The array order differs from the log order below, where transAmt comes before
		// currencyTyp.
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
		CommonUtils.log("************** RequestTransferInner Start*****************");
		CommonUtils.log("serviceType = "+serviceType);
		CommonUtils.log("pyrAcctNb = "+payerAccountNumber);
		CommonUtils.log("pyeAcctNb = "+payeeAccountNumber);
		CommonUtils.log("pyeNm = "+payeeName);
		CommonUtils.log("transAmt = "+transferAmount);
		CommonUtils.log("addMsg = "+addMessage);
		CommonUtils.log("currencyTyp = "+currencyType);
		CommonUtils.log("isSavePyeAcct = "+isSavePayeeAccount);
		CommonUtils.log("************** RequestTransferInner End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

}
