package unnamed;

import java.util.Hashtable;

public class ResponseCallCharge extends ResponseBase {
	public String description; // msgDesc
	public String seqNumber; // seqNb
	public String transAmount; // transAmt

	/**
	 * Reads the status, the sequence number and the amount from their wire keys. Each stays null
	 * when its key is absent, and the amount is kept as a string.
	 */
	public static final ResponseCallCharge parse(Hashtable rawValues) {
		ResponseCallCharge retValue = new ResponseCallCharge();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		retValue.seqNumber = (String) rawValues.get("seqNb");
		retValue.transAmount = (String) rawValues.get("transAmt");

		CommonUtils.log("************** ResponseCallCharge Start *****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("msgProCd = " + retValue.messageCode);
		CommonUtils.log("msgDesc = " + retValue.description);
		CommonUtils.log("seqNb = " + retValue.seqNumber);
		CommonUtils.log("transAmt = " + retValue.transAmount);
		CommonUtils.log("************** ResponseCallCharge End *****************");
		
		return retValue;
	}

	/**
	 * Accessors exist for description only; the other fields are public and read directly.
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
