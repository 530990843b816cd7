package unnamed;

/**
 * The client's settings, as ConfigParser reads them from the asset config1.xml.
 */
public class ActivityStack {
	public String versionDisplay;
	public String versionCode;
	public String hostUrl;
	public String mbrCode;
	public String welcome;
	public int channel;
	public boolean isLoss;
	public boolean isHelp;
	public boolean isLicai;
	public boolean isEntire;
	public boolean isRegular;
	public boolean isSameTransfer;
	public boolean isOpenAutorelease;
	public boolean isOpenGg;
	public boolean mbr6100;
}
