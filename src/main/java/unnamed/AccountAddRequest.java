/*
 * Builds the request for service code MBS0000350, sending one remark under the key remMsg, and
 * logs each value before converting the pairs to request XML.
 */
package unnamed;

public class AccountAddRequest extends BaseMessage implements Request {
	public String remark;

	public AccountAddRequest(){
		this.serviceType = "MBS0000350";
	}
	
	@Override
	public String toXml() {
		// The inherited service-type pair always leads the array, and a null remark is placed in
		// its pair as is.
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("remMsg", remark), 
		};
		
		AppUtil.log("************** RequestAccountAdd Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("remMsg = "+remark);
		AppUtil.log("************** RequestAccountAdd End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
