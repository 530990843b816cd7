package unnamed;

/**
 * A request given as key and value pairs, one of them "serviceType".
 */
public class ServiceRequest extends BaseMessage {
	public String[][] params;

	public ServiceRequest(String[][] params) {
		this.params = params;
		for (String[] pair : params) {
			if ("serviceType".equals(pair[0]))
				serviceType = pair[1];
		}
	}

	@Override
	public String toXml() {
		return XmlHelper.buildRequestXmlFromPairs(params);
	}
}
