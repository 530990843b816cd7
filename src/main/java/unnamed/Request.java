package unnamed;

/**
 * A request the client sends: its service code and its XML body.
 */
public interface Request {
	String toXml();

	String getServiceType();
}
