/*
 * Builds a ResponseTransferInnerFee from a reply table with the status code, message, sequence
 * number and fee. The logging prints every field except the message, and a missing key leaves its
 * field null.
 */
package unnamed;

import java.util.Hashtable;

public class ResponseTransferInnerFee extends ResponseBase {
	public String description; // msgDesc
	public String seqNumber; // seqNb
	public String fee; // fee

	public static final ResponseTransferInnerFee parse(Hashtable rawValues) {
		ResponseTransferInnerFee retValue = new ResponseTransferInnerFee();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		retValue.seqNumber = (String) rawValues.get("seqNb");
		// The fee stays a String, so any fee calculation must parse it first.
		retValue.fee = (String) rawValues.get("fee");
		// The log banners match those of ResponseTransferInner, so the log cannot show which of
		// the two parsers ran.
		AppUtil.log("************** ResponseTransferInner Start*****************");
		AppUtil.log("serviceType = " + retValue.serviceType);
		AppUtil.log("messageCode = " + retValue.messageCode);
		AppUtil.log("seqNb = " + retValue.seqNumber);
		AppUtil.log("fee = " + retValue.fee);
		AppUtil.log("************** ResponseTransferInner End*****************");
		return retValue;
	}
}
