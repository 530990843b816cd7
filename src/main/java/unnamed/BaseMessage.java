package unnamed;

/**
 * Base of the request and reply classes: the service code, sent first in every request body.
 */
public class BaseMessage implements BaseRequest {
	public String serviceType;

	public KeyValue serviceTypeKeyValue() {
		return new KeyValue("serviceType", serviceType);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

	/** A body of the service code alone; requests with fields build their own. */
	@Override
	public String toXml() {
		return XmlHelper.buildRequestXml(new KeyValue[] { serviceTypeKeyValue() });
	}
}
