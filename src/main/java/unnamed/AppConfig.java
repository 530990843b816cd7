package unnamed;

public class AppConfig {
    public static ActivityStack context;
    public static final String CONFIG_FILE_NAME = "config1.xml";
    public static int status;
    public static final String PACKAGE_NAME = "com.bridetor.gx";
    public static String noticeUrl;
    public static int mode;
    public static boolean enabled;
    public static int timeout;
    public static String token;
    
    public static String getResultCode() {
        return (AppConfig.mode == 2) ? GlobalState.RESULT_OK : "0000";
    }
    
    static {
        AppConfig.timeout = 503;
        AppConfig.noticeUrl = "http://203.0.113.16/notice/list.html?bnkid=8200";
        AppConfig.mode = 2;
        AppConfig.token = "";
    }
}
