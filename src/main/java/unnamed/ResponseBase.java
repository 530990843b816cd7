/*
 * Adds the msgProCd message code and a raw value table to BaseMessage.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseBase extends BaseMessage {
	public String messageCode;
	public Hashtable rawValues;
}
