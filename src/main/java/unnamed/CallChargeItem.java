package unnamed;

/**
 * One face value of a mobile top-up: its case id, the amount shown and the amount paid.
 */
public class CallChargeItem {
	private String caseId;
	private String payAmt;
	private String showAmt;

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getShowAmt() {
		return showAmt;
	}

	public void setShowAmt(String showAmt) {
		this.showAmt = showAmt;
	}
}
