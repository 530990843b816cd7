/*
 * Builds the request for service MBS0000240 from eleven payer, payee, amount and option fields,
 * logs them with the PIN masked, and returns the XML built from twelve key/value pairs.
 */
package unnamed;

public class QuickRemitRequest extends BaseMessage implements Request {
	public String payerAccount;
	public String payBranchName;
	public String payeeAccount;
	public String payeeName;
	public String receivingBankName;
	/**
	 * Every value, amounts and flags included, is a String passed through exactly as set, with no
	 * format or range conversion here.
	 */
	public String billAmount;
	public String use;
	public String strInfo;
	public String customerCharge;
	public String currentPin;
	public String isSavePayeeAccount;
	
	public QuickRemitRequest(){
		this.serviceType = "MBS0000240";
	}
	
	@Override
	public String toXml(){
		// These keys begin with capitals, for example PyrAcc, BilAmt and CurPIN, unlike the
		// lower-case pyeAcctNb style used by the transfer requests, so copying keys between the
		// two changes what is sent.
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("PyrAcc", payerAccount),
				new KeyValue("PayBrchNm", payBranchName),
				new KeyValue("PyeAcc", payeeAccount),
				new KeyValue("PyeNam", payeeName),
				new KeyValue("RcvBnkNm", receivingBankName),
				new KeyValue("BilAmt", billAmount),
				new KeyValue("Use", use),
				new KeyValue("STRInfo", strInfo),
				new KeyValue("CusChrg", customerCharge),
				new KeyValue("CurPIN", currentPin),
				new KeyValue("IsSavePyeAcct", isSavePayeeAccount),
		};
		
		AppUtil.log("************** RequestQuickRemit Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("pyrAcc = "+payerAccount);
		AppUtil.log("payBrchNm = " +payBranchName);
		AppUtil.log("pyeAcc = " +payeeAccount);
		AppUtil.log("pyeNam = "+payeeName);
		AppUtil.log("rcvBnkNm = "+receivingBankName);
		AppUtil.log("bilAmt = "+billAmount);
		AppUtil.log("use = "+use);
		AppUtil.log("strInfo = "+strInfo);
		AppUtil.log("cusChrg = "+customerCharge);
		AppUtil.log("curPIN = ******");
		AppUtil.log("isSavePyeAcct = "+isSavePayeeAccount);
		AppUtil.log("************** RequestQuickRemit End*****************");
		return XmlHelper.buildRequestXml(params);
	}
   
	
	 @Override
	 public String getServiceType() {
		  return serviceType;
		 }
}
