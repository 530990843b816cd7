/*
 * Builds the request for service MBS0000190, sending an account, three limit values and a customer
 * id under acct, snglTxAmtLmt, dlTtlAmtLmt, custSumLmt and custId.
 */
package unnamed;

public class QuotaManageRequest extends BaseMessage implements Request {
	public String account;
	/**
	 * The limit fields are Strings sent exactly as set, with no conversion to numbers.
	 */
	public String singleTransactionAmountLimit;
	public String dailyTotalAmountLimit;
	public String customerSumLimit;
	public String customerId;
	
	public QuotaManageRequest(){
		this.serviceType = "MBS0000190";
	}
	
	@Override
	public String toXml(){
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("acct",account),
				new KeyValue("snglTxAmtLmt",singleTransactionAmountLimit),
				new KeyValue("dlTtlAmtLmt",dailyTotalAmountLimit),
				new KeyValue("custSumLmt", customerSumLimit),
				new KeyValue("custId", customerId)
		};
		
		// Log lines follow the same order as the pairs in the array.
		AppUtil.log("************** RequestQuotaManage Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("acct = "+account);
		AppUtil.log("snglTxAmtLmt = "+singleTransactionAmountLimit);
		AppUtil.log("dlTtlAmtLmt = "+dailyTotalAmountLimit);
		AppUtil.log("custSumLmt = "+customerSumLimit);
		AppUtil.log("custId = "+customerId);
		AppUtil.log("************** RequestQuotaManage End*****************");
		return XmlHelper.buildRequestXml(params);
	}
	
	@Override
	public String getServiceType() {
		return serviceType;
	}

}
