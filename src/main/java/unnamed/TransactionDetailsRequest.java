/*
 * Builds the request for service MBS0000060 for one account over a date range, with paging set by
 * a start position and a page size sent as turnPageBgnPos and turnPageShowQnt.
 */
package unnamed;

public class TransactionDetailsRequest extends BaseMessage implements Request {
	public String account;
	/**
	 * Dates and paging values are Strings passed on unchanged, so their format is whatever the
	 * caller supplies.
	 */
	public String beginDate;
	public String endDate;
	public String pageStartPosition;
	public String pageSize;
	
	public TransactionDetailsRequest(){
		this.serviceType = "MBS0000060";
	}
	
	@Override
	public String toXml() {
		// Key order is the service type, acct, bgnDt and endDt, followed by the two paging keys.
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("acct", account),
				new KeyValue("bgnDt", beginDate),
				new KeyValue("endDt", endDate),
				new KeyValue("turnPageBgnPos", pageStartPosition),
				new KeyValue("turnPageShowQnt", pageSize)
		};
		AppUtil.log("************** RequestTransactionDetails Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("Acct = "+account);
		AppUtil.log("BgnDt = "+beginDate);
		AppUtil.log("EndDt = "+endDate);
		AppUtil.log("TurnPageBgnPos = "+pageStartPosition);
		AppUtil.log("TurnPageShowQnt = "+pageSize);
		AppUtil.log("************** RequestTransactionDetails End*****************");
		return XmlHelper.buildRequestXml(params);
	}
	
	@Override
	public String getServiceType() {
		return serviceType;
	}
}
