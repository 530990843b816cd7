package unnamed;

/**
 * Request for service MBS0000070. The filter string is sent unchanged under the key filter.
 */
public class AccountListRequest extends BaseMessage implements Request {
	public String filter;
	
	public AccountListRequest(){
		this.serviceType = "MBS0000070";
	}
	
	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("filter", filter)
		};
		
		AppUtil.log("************** RequestAccountList Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		// A null filter is logged as the text null.
		AppUtil.log("filter = "+filter);
		AppUtil.log("************** RequestAccountList End*****************");
		return XmlHelper.buildRequestXml(params);
	}
	   
	
	 @Override
	 public String getServiceType() {
	  return serviceType;
	 }
}
