/*
 * Reads an inner-transfer reply table into a ResponseTransferInner with the status code, message,
 * sequence number and fee, and logs all of them except the message. Absent keys yield null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseTransferInner extends ResponseBase {
	public String description; // msgDesc
	public String seqNumber; // seqNb
	public String fee; // fee

	public static final ResponseTransferInner parse(Hashtable rawValues) {
		ResponseTransferInner retValue = new ResponseTransferInner();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		// seqNb and fee are kept as raw Strings.
		retValue.seqNumber = (String) rawValues.get("seqNb");
		retValue.fee = (String) rawValues.get("fee");
		AppUtil.log("************** ResponseTransferInner Start*****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("messageCode = " + retValue.messageCode);
		AppUtil.log("seqNb = " + retValue.seqNumber);
		AppUtil.log("fee = " + retValue.fee);
		AppUtil.log("************** ResponseTransferInner End*****************");
		return retValue;
	}
}
