/*
 * Builds the request for service MBS0000230 using the same five keys as TransactionDetailsRequest
 * (acct, bgnDt, endDt and the two paging keys), so the sent pairs differ from that request only in
 * the service code.
 */
package unnamed;

public class TransferQueryRequest extends BaseMessage implements Request {
	public String account;
	public String beginDate;
	public String endDate;
	/**
	 * pageStartPosition goes out as turnPageBgnPos and pageSize as turnPageShowQnt, both as
	 * unparsed text.
	 */
	public String pageStartPosition;
	public String pageSize;

	public TransferQueryRequest(){
		this.serviceType = "MBS0000230";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("acct", account),
				new KeyValue("bgnDt", beginDate),
				new KeyValue("endDt", endDate),
				new KeyValue("turnPageBgnPos", pageStartPosition),
				new KeyValue("turnPageShowQnt", pageSize)
		};
		
		// Every value is logged under the same lower-case name as its key.
		AppUtil.log("************** RequestTransferQuery Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("acct = "+account);
		AppUtil.log("bgnDt = "+beginDate);
		AppUtil.log("endDt = "+endDate);
		AppUtil.log("turnPageBgnPos = "+pageStartPosition);
		AppUtil.log("turnPageShowQnt = "+pageSize);
		AppUtil.log("************** RequestTransferQuery End*****************");
		return XmlHelper.buildRequestXml(params);
	}
   
	
	 @Override
	 public String getServiceType() {
	  return serviceType;
	 }
}
