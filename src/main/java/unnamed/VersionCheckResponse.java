/*
 * Copies a version-check reply's flat fields from a parsed table into a VersionCheckResponse and
 * logs them.
 */
package unnamed;

import java.util.Hashtable;

public class VersionCheckResponse extends ResponseBase {
	public String msgDesc;
	public String ver;
	public String verStt;
	public String url;

	/**
	 * A missing key leaves its field null, and a non-String value throws ClassCastException. Every
	 * field except url is logged.
	 */
	public static final VersionCheckResponse fromHashtable(Hashtable ht) {
		VersionCheckResponse response = new VersionCheckResponse();
		response.serviceType = (String) ht.get("serviceType");
		response.messageCode = (String) ht.get("msgProCd");
		response.msgDesc = (String) ht.get("msgDesc");
		response.verStt = (String) ht.get("verStt");
		response.url = (String) ht.get("url");
		response.ver = (String) ht.get("ver");
		

		AppUtil.log("************** ResponseTransferInner Start*****************");
		AppUtil.log("serviceType = " + response.serviceType);
		AppUtil.log("messageCode = " + response.messageCode);
		AppUtil.log("msgDesc = " + response.msgDesc);
		AppUtil.log("verStt = " + response.verStt);
		AppUtil.log("ver = " + response.ver);
		AppUtil.log("************** ResponseTransferInner End*****************");
		return response;
	}
}
