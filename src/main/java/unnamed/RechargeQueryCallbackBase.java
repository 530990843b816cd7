package unnamed;

/**
 * Receives a held top-up order, MBS2000121.
 */
public interface RechargeQueryCallbackBase {
	void onResponse(ResponseCallCharge data);
}
