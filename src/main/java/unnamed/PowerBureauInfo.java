package unnamed;

/**
 * One electricity supplier of a city, as read from repaymentCompony.xml.
 */
public class PowerBureauInfo {
	public String id;
	public String powerNumber;
	public String bsnNumber;
}
