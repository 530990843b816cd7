/*
 * Reads a call-charge reply table into a ResponseCallCharge with the status code, the message, a
 * sequence number and the transaction amount, and logs them. Missing keys give null fields.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseCallCharge extends ResponseBase {
	public String description; // msgDesc
	public String seqNumber; // seqNb
	public String transAmount; // transAmt

	public static final ResponseCallCharge parse(Hashtable rawValues) {
		ResponseCallCharge retValue = new ResponseCallCharge();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		// seqNb and transAmt are stored as the Strings received, without parsing.
		retValue.seqNumber = (String) rawValues.get("seqNb");
		retValue.transAmount = (String) rawValues.get("transAmt");

		AppUtil.log("************** ResponseCallCharge Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("seqNb = " + retValue.seqNumber);
		AppUtil.log("transAmt = " + retValue.transAmount);
		AppUtil.log("************** ResponseCallCharge End *****************");
		
		return retValue;
	}

	/**
	 * Returns the public description field directly. Writes to the field and calls to
	 * setDescription act on the same value.
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
