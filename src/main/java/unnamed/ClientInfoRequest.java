package unnamed;

/**
 * Request for service MBS0000260. Like LoginRequest, it sends member id, OS and version under
 * mbrId, os and ver.
 */
public class ClientInfoRequest extends BaseMessage implements Request {
	public String memberId;
	public String operatingSystem;
	public String version;

	public ClientInfoRequest() {
		this.serviceType = "MBS0000260";
	}

	@Override
	public String toXml() {
		KeyValue[] params = {
				serviceTypeKeyValue(),
				new KeyValue("mbrId", memberId), 
				new KeyValue("os", operatingSystem),
				new KeyValue("ver", version) 
		};

		// The banner reuses the RequestTransferQuery label.
		CommonUtils.log("************** RequestTransferQuery Start*****************");
		CommonUtils.log("serviceType = "+serviceType);
		CommonUtils.log("mbrId = "+memberId);
		CommonUtils.log("os = "+operatingSystem);
		CommonUtils.log("ver = "+version);
		CommonUtils.log("************** RequestTransferQuery End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
