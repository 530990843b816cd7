package unnamed;

/**
 * Receives a mobile number's operator and face values, MBS2000111.
 */
public interface RechargeCheckCallbackBase {
	void onResponse(ResponseCallChargeItems data);
}
