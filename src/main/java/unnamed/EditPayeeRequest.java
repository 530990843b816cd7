/*
 * Builds the request for service MBS0000130, sending the payee's account number, name, other name,
 * prtry value and servicer name under pyeAcctNb, pyeNm, pyeOthNm, prtry and pyeAcctSvcrNm.
 */
package unnamed;

public class EditPayeeRequest extends BaseMessage implements Request {
	public String payeeAccountNumber;
	public String payeeName;
	public String payeeOtherName;
	public String proprietary;
	public String payeeAccountServicerName;
	
	public EditPayeeRequest(){
		this.serviceType = "MBS0000130";
	}
	
	@Override
	public String toXml(){
		// The service-type pair leads, followed by the five payee values in field order; any field
		// left unset goes in as a null value, and the log prints it as the text null.
		KeyValue[] params = {
				serviceTypeKeyValue(), 
				new KeyValue("pyeAcctNb", payeeAccountNumber),
				new KeyValue("pyeNm", payeeName),
				new KeyValue("pyeOthNm", payeeOtherName),
				new KeyValue("prtry", proprietary),
				new KeyValue("pyeAcctSvcrNm", payeeAccountServicerName),
		};
		
		AppUtil.log("************** RequestEditPayee Start*****************");
		AppUtil.log("serviceType = "+serviceType);
		AppUtil.log("pyeAcctNb = "+payeeAccountNumber);
		AppUtil.log("pyeNm = " +payeeName);
		AppUtil.log("pyeOthNm = " +payeeOtherName);
		AppUtil.log("prtry = " +proprietary);
		AppUtil.log("pyeAcctSvcrNm = "+payeeAccountServicerName);
		AppUtil.log("************** RequestEditPayee End*****************");
		return XmlHelper.buildRequestXml(params);
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}
}
