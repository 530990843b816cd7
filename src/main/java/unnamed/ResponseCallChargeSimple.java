/*
 * Parses a call-charge reply table that carries only serviceType, msgProCd and msgDesc into a
 * ResponseCallChargeSimple, and logs the three values. An absent key yields a null field.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseCallChargeSimple extends ResponseBase {
	public String description; // msgDesc

	public static final ResponseCallChargeSimple parse(Hashtable rawValues) {
		ResponseCallChargeSimple retValue = new ResponseCallChargeSimple();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		// msgDesc goes only into this class's own description field, which getDescription and
		// setDescription also use.
		retValue.description = (String) rawValues.get("msgDesc");

		AppUtil.log("************** ResponseCallCharge Start *****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("msgProCd = " + retValue.messageCode);
		AppUtil.log("msgDesc = " + retValue.description);
		AppUtil.log("************** ResponseCallCharge End *****************");
		
		return retValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
