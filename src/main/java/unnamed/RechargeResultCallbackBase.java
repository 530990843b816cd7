package unnamed;

/**
 * Receives a top-up's result, MBS2000131.
 */
public interface RechargeResultCallbackBase {
	void onResponse(ResponseCallChargeSimple data);
}
