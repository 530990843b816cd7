/*
 * Holds process-wide settings as mutable static fields, filled by the static initializer when the
 * class first loads; getResultCode reads serverMode, so changing that field at runtime changes its
 * result.
 */
package unnamed;

public class AppConfig {
    public static ActivityStack context;
    public static final String CONFIG_FILE_NAME = "config1.xml";
    public static int status;
    public static final String PACKAGE_NAME = "com.bridetor.gx";
    public static String noticeUrl;
    public static int serverMode;
    public static boolean enabled;
    public static int errorCode;
    public static String customerName;
    
    /**
     * Returns GlobalState.RESULT_OK while serverMode keeps its initial 2, and "0000" for any other
     * mode.
     */
    public static String getResultCode() {
        return (AppConfig.serverMode == 2) ? GlobalState.RESULT_OK : "0000";
    }
    
    static {
        AppConfig.errorCode = 503;
        AppConfig.noticeUrl = "http://203.0.113.16/notice/list.html?bnkid=8200";
        AppConfig.serverMode = 2;
        AppConfig.customerName = "";
    }
}
