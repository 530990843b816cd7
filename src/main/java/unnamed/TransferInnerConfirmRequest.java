/*
 * Builds the request for service MBS1000120, sending a sequence number, a check code and a payment
 * password under seqNb, checkCode and payPwd.
 */
package unnamed;

public class TransferInnerConfirmRequest extends BaseMessage implements Request {
	public String sequenceNumber;
	public String checkCode;
	public String payPassword;
	
	public TransferInnerConfirmRequest(){
		this.serviceType = "MBS1000120";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("seqNb", sequenceNumber),
				new KeyValue("checkCode", checkCode),
				new KeyValue("payPwd", payPassword)
		};
		AppUtil.log("************** RequestTransferInner Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("seqNb = "+sequenceNumber);
		AppUtil.log("checkCode = "+checkCode);
		// The payment password is logged only as a fixed mask, while seqNb and checkCode are
		// logged as given.
		AppUtil.log("payPwd = ******");
		AppUtil.log("************** RequestTransferInner End*****************");
		return XmlHelper.buildRequestXml(params);
	}
	
	@Override
	public String getServiceType() {
		return serviceType;
	}
}
