/*
 * Builds a ResponseCallChargeItems from a reply table. It copies the header keys and turns each
 * row of the "list" array into a CallChargeItem through its setters, in array order. Only this
 * class's items field is private, so callers read the rows through getItems.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseCallChargeItems extends ResponseBase {
	public String description; // msgDesc
	/**
	 * Stays null when "list" is absent or empty, because parse calls setItems only for a non-empty
	 * array.
	 */
	private CallChargeItem[] items;
	public String provider;

	public static final ResponseCallChargeItems parse(Hashtable rawValues) {
		ResponseCallChargeItems retValue = new ResponseCallChargeItems();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		retValue.provider = (String) rawValues.get("provider");

		// This banner and the end banner print ResponseCallCharge, the same text as the other
		// call-charge parsers.
		AppUtil.log("************** ResponseCallCharge Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("provider = " + retValue.provider);
		// The cast needs "list" to be a Hashtable array, or absent. A null row element makes the
		// get calls below throw NullPointerException.
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			CallChargeItem[] details = new CallChargeItem[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new CallChargeItem();
				// caseId, payAmt and showAmt are copied as raw Strings. A key missing from a row
				// passes null to its setter.
				details[i].setCaseId(hashList[i].get("caseId"));
				details[i].setPayAmt(hashList[i].get("payAmt"));
				details[i].setShowAmt(hashList[i].get("showAmt"));

				AppUtil.log("    ################");
				AppUtil.log("    caseId = " + details[i].getCaseId());
				AppUtil.log("    payAmt = " + details[i].getPayAmt());
				AppUtil.log("    showAmt = " + details[i].getShowAmt());

				AppUtil.log("    ################");
			}
			retValue.setItems(details);
		}

		AppUtil.log("************** ResponseCallCharge End *****************");

		return retValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stores the given array reference as it is, with no copy.
	 */
	public void setItems(CallChargeItem[] items) {
		this.items = items;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show in this object.
	 */
	public CallChargeItem[] getItems() {
		return items;
	}

}
