package unnamed;

import java.util.Hashtable;

public class ResponseCheckPayee extends ResponseBase {
	public String description;
	public PayeeInfo[] payees;

	/**
	 * Builds payees from "list", and payees stays null when the list is missing or empty. msgDesc
	 * is read but never logged.
	 */
	public static final ResponseCheckPayee parse(Hashtable rawValues) {
		ResponseCheckPayee retValue = new ResponseCheckPayee();
		retValue.serviceType = (String) rawValues.get("serviceType");
		retValue.messageCode = (String) rawValues.get("msgProCd");
		retValue.description = (String) rawValues.get("msgDesc");
		CommonUtils.log("************** ResponseCheckPayee Start *****************");
		CommonUtils.log("serviceType = " + retValue.serviceType);
		CommonUtils.log("msgProCd = " + retValue.messageCode);
		Hashtable<String, String>[] hashList = (Hashtable[]) rawValues
				.get("list");
		if (hashList != null && hashList.length > 0) {
			CommonUtils.log("hashList = " + hashList.length);
			PayeeInfo[] details = new PayeeInfo[hashList.length];
			for (int i = 0; i < hashList.length; i++) {
				details[i] = new PayeeInfo();
				details[i].pyeAcctNb = (String) hashList[i]
						.get("pyeAcctNb");
				details[i].pyeNm = (String) hashList[i].get("pyeNm");
				details[i].pyeOthNm = (String) hashList[i]
						.get("pyeOthNm");
				// The key here is "openBrchNm", while ResponseEditPayee fills the same branchName
				// field from "pyeAcctSvcrNm".
				details[i].branchName = (String) hashList[i]
						.get("openBrchNm");
				details[i].rcvBrchId = (String) hashList[i]
						.get("rcvBrchId");
				// rcvBrchId and src are filled by this response only, not by ResponseEditPayee.
				details[i].src = (String) hashList[i].get("src");

				CommonUtils.log("    ################");
				CommonUtils.log("    pyeAcctNb = " + details[i].pyeAcctNb);
				CommonUtils.log("    pyeNm = " + details[i].pyeNm);
				CommonUtils.log("    pyeOthNm = " + details[i].pyeOthNm);
				CommonUtils.log("    openBrchNm = " + details[i].branchName);
				CommonUtils.log("    rcvBrchId = " + details[i].rcvBrchId);
				CommonUtils.log("    src = " + details[i].src);
				CommonUtils.log("    ################");
			}
			retValue.payees = details;
		}
		CommonUtils.log("************** ResponseCheckPayee End *****************");
		return retValue;
	}
}
