/*
 * Reads a reply table into an AddPayeeResponse, copying serviceType, msgProCd into messageCode and
 * msgDesc into messageDescription, then logging the type and the code.
 */
package unnamed;

import java.util.Hashtable;

public class AddPayeeResponse extends ResponseBase {
	public String messageDescription;

	/**
	 * Absent keys yield null fields.
	 */
	public static final AddPayeeResponse parse(Hashtable r) {
		AddPayeeResponse response = new AddPayeeResponse();
		response.serviceType = (String) r.get("serviceType");
		response.messageCode = (String) r.get("msgProCd");
		response.messageDescription = (String) r.get("msgDesc");
		AppUtil.log("************** ResponseAddPayee Start *****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("msgProCd = " + response.messageCode);
		AppUtil.log("************** ResponseAddPayee End *****************");
		return response;
	}
}
