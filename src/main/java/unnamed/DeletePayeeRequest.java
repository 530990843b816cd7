/*
 * Builds the request for service MBS0000140, sending payeeAccountNumber under the key rcvAcctNb,
 * while the log line labels the same value pyeAcctNb.
 */
package unnamed;

public class DeletePayeeRequest extends BaseMessage implements Request{
	public String payeeAccountNumber;
	
	public DeletePayeeRequest(){
		this.serviceType = "MBS0000140";
	}
	
	@Override
	public String toXml(){
		// Only two pairs go out: the service type and the account number.
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("rcvAcctNb", payeeAccountNumber),
		};
		
		AppUtil.log("************** RequestDeletePayee Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("pyeAcctNb = "+payeeAccountNumber);
		AppUtil.log("************** RequestDeletePayee End*****************");
		return XmlHelper.buildRequestXml(params);
	};
	
	
	 @Override
	 public String getServiceType() {
	  return serviceType;
	 }
}
