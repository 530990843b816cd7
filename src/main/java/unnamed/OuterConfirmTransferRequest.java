package unnamed;

/**
 * Request for service MBS1000220: confirms the interbank transfer held under seqNb with the SMS
 * code and the payment password hash.
 */
public class OuterConfirmTransferRequest extends BaseMessage implements Request {
	public String seqNo;
	public String verifyCode;
	public String passHash;

	public OuterConfirmTransferRequest(){
		this.serviceType = "MBS1000220";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("seqNb", seqNo),
				new KeyValue("checkCode", verifyCode),
				new KeyValue("payPwd", passHash)
		};
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
