/*
 * Holds a numeric code and its message text as two public fields.
 */
package unnamed;

public class StatusMessage {

	public int code;
	public String message;
	
}
