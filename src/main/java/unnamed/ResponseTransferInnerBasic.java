package unnamed;

import java.util.Hashtable;

public class ResponseTransferInnerBasic extends ResponseBase {

	/**
	 * Reads only serviceType and messageCode, and logs under the same ResponseTransferInner banner
	 * as the fuller variants.
	 */
	public static final ResponseTransferInnerBasic parse(Hashtable rawValues) {
		ResponseTransferInnerBasic retValue = new ResponseTransferInnerBasic();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		CommonUtils.log("************** ResponseTransferInner Start*****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("messageCode = " + retValue.messageCode);
		CommonUtils.log("************** ResponseTransferInner End*****************");
		return retValue;
	}
}
