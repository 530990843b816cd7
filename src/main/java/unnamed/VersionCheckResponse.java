package unnamed;

import java.util.Hashtable;

public class VersionCheckResponse extends ResponseBase {
	public String msgDesc;
	public String ver;
	public String verStt;
	public String url;

	public static final VersionCheckResponse fromHashtable(Hashtable ht) {
		VersionCheckResponse response = new VersionCheckResponse();
		response.serviceType = (String) ht.get("serviceType");
		response.messageCode = (String) ht.get("msgProCd");
		response.msgDesc = (String) ht.get("msgDesc");
		response.verStt = (String) ht.get("verStt");
		response.url = (String) ht.get("url");
		response.ver = (String) ht.get("ver");
		

		AppUtil.debug("************** ResponseTransferInner Start*****************");
		AppUtil.debug("serviceType = " + response.serviceType);
		AppUtil.debug("messageCode = " + response.messageCode);
		AppUtil.debug("msgDesc = " + response.msgDesc);
		AppUtil.debug("verStt = " + response.verStt);
		AppUtil.debug("ver = " + response.ver);
		AppUtil.debug("************** ResponseTransferInner End*****************");
		return response;
	}
}
