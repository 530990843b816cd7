/*
 * Parses an inner-transfer reply table into a ResponseTransferInnerBasic that carries only
 * serviceType and msgProCd, and logs both. Any other keys in the table are ignored.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseTransferInnerBasic extends ResponseBase {

	public static final ResponseTransferInnerBasic parse(Hashtable rawValues) {
		ResponseTransferInnerBasic retValue = new ResponseTransferInnerBasic();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		// The banners print ResponseTransferInner, the same text as the other inner-transfer
		// parsers.
		AppUtil.log("************** ResponseTransferInner Start*****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("messageCode = " + retValue.messageCode);
		AppUtil.log("************** ResponseTransferInner End*****************");
		return retValue;
	}
}
