package unnamed;

/**
 * Base of the request classes: the service code, sent first in every body.
 */
public abstract class BaseMessage implements BaseRequest {
	public String serviceType;

	public KeyValue serviceTypeKeyValue() {
		return new KeyValue("serviceType", serviceType);
	}
}
