/*
 * Builds the request for service MBS0000260, which sends the member id, operating system and
 * version under mbrId, os and ver after the service-type pair.
 */
package unnamed;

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

		// The log banner carries the label RequestTransferQuery; the serviceType line below
		// identifies this request.
		AppUtil.log("************** RequestTransferQuery Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("mbrId = "+memberId);
		AppUtil.log("os = "+operatingSystem);
		AppUtil.log("ver = "+version);
		AppUtil.log("************** RequestTransferQuery End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
