package unnamed;

/**
 * Card request for service MBS0000210; its reply is MBS00000211 (AccountEditResponse).
 */
public class CardRequest extends BaseMessage implements Request {
	public CardRequest() {
		serviceType = "MBS0000210";
	}
}
