/*
 * Builds the request for service MBS0000010, sending the version under the key version and
 * operationSystem under the key operstion after the service type.
 */
package unnamed;

public class VerifyCodeRequest extends BaseMessage implements Request {
	public String version;
	public String operationSystem;
	
	public VerifyCodeRequest(){
		this.serviceType = "MBS0000010";
	}

	@Override
	public String toXml() {
		// A null version or operationSystem goes into its pair as is and is logged as null.
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("version", version),
				new KeyValue("operstion", operationSystem),
		};
		
		AppUtil.log("************** RequestVerifyCode Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("version = "+version);
		AppUtil.log("operationSystem = "+operationSystem);
		AppUtil.log("************** RequestVerifyCode End*****************");
		return XmlHelper.buildRequestXml(params);
	}
	
	@Override
	public String getServiceType() {
		return serviceType;
	}
}
