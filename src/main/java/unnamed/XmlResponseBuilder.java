/*
 * Builds XML replies on the device and maps request service types to reply types.
 * createExpiredResponse maps a request type to its reply type with mapRequestToResponseType. It
 * puts that type, msgProCd 401 and the re-login message into a three-entry table, renders it with
 * XmlHelper.buildRequestXml and returns the bytes. The result carries a serviceType that
 * handleResponse can route. getRequestServiceType reads serviceType back out of request XML, and
 * buildXml on its own serializes a key-value array under an rspBean root.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;

import org.xmlpull.v1.XmlSerializer;

/**
 * 此类构造XML消息
 */
public class XmlResponseBuilder {

    /**
     * Set to true by createExpiredResponse; nothing in this class sets it back to false.
     */
    public static boolean responseCreated = false;
    public static final String expiredCode = "401";
    public static final String expiredMessage = "尊敬的用户，由于您长时间未操作，需要重新登录！";

    public XmlResponseBuilder() {
    }

    /**
     * Each KeyValue becomes one child element of rspBean, in array order, with its value as text.
     * Example: one pair (serviceType, MBS0000011) gives an XML declaration followed by rspBean
     * holding serviceType with text MBS0000011. A null or empty array yields an empty rspBean.
     */
    public static final String buildXml(KeyValue xmlTable[]) {
        // A new serializer and writer are made on each call, so separate calls share no serializer
        // state.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String result = null;
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "rspBean");
            if (xmlTable != null && xmlTable.length > 0) {
                for (int i = 0; i < xmlTable.length; i++) {
                    String fieldName = xmlTable[i].key;
                    String fieldValue = xmlTable[i].value;
                    serializer.startTag("", fieldName);
                    serializer.text(fieldValue);
                    serializer.endTag("", fieldName);
                }

            }
            serializer.endTag("", "rspBean");
            serializer.endDocument();
            result = writer.toString();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    // ==========创建响应内容==========
    public static final byte[] createExpiredResponse(String requestServiceType) {
        // An unknown request type maps to 111111, which still yields a reply that handleResponse
        // sends to fallbackHandler.
        String responseServiceType = mapRequestToResponseType(requestServiceType);
        KeyValue table[] = new KeyValue[3];
        table[0] = new KeyValue("serviceType", responseServiceType);
        table[1] = new KeyValue("msgProCd", expiredCode);
        table[2] = new KeyValue("msgDesc", expiredMessage);
        // Uses XmlHelper.buildRequestXml rather than buildXml above, so the root element is
        // whatever that helper writes.
        String result = XmlHelper.buildRequestXml(table);
        AppUtil.log("************** createResponseData Start*****************");
        AppUtil.log("serviceType = " + responseServiceType);
        AppUtil.log("msgProCd = " + expiredCode);
        AppUtil.log("msgDesc = " + expiredMessage);
        AppUtil.log("XML text = " + result);
        AppUtil.log("************** createResponseData End*****************");
        responseCreated = true;
        // getBytes encodes with the platform default charset.
        return result.getBytes();
    }

    // =========获取请求报文的业务类型=========
    public static final String getRequestServiceType(String requestXml) {
        // Hashtable.get returns null when the request has no serviceType element, so the result
        // can be null.
        Hashtable xmlTable = XmlHelper.parseXmlToTable(requestXml);
        String result = (String) xmlTable.get("serviceType");
        AppUtil.log("getRequestServiceType = " + result);
        return result;
    }
    //========创建响应报文类型========

    public static final String mapRequestToResponseType(String requestServiceType) {
        // Tests run top to bottom and the first equal code wins; requestServiceType must not be
        // null, since equals is called on it. Most pairs differ only in the last digit going from
        // 0 to 1; for example MBS0000050 gives MBS0000051, which handleResponse routes to
        // loginHandler. MBS0000210 differs: it gives MBS00000211, one digit longer, which matches
        // the cardHandler branch in handleResponse.
        String responseServiceType = "";
        if (requestServiceType.equals("MBS0000010"))
            responseServiceType = "MBS0000011";
        else if (requestServiceType.equals("MBS0000050"))
            responseServiceType = "MBS0000051";
        else if (requestServiceType.equals("MBS1000120"))
            responseServiceType = "MBS1000121";
        else if (requestServiceType.equals("MBS0000030"))
            responseServiceType = "MBS0000031";
        else if (requestServiceType.equals("MBS0000240"))
            responseServiceType = "MBS0000241";
        else if (requestServiceType.equals("MBS0000070"))
            responseServiceType = "MBS0000071";
        else if (requestServiceType.equals("MBS0000020"))
            responseServiceType = "MBS0000021";
        else if (requestServiceType.equals("MBS0000220"))
            responseServiceType = "MBS0000221";
        else if (requestServiceType.equals("MBS0000210"))
            responseServiceType = "MBS00000211";
        else if (requestServiceType.equals("MBS0000060"))
            responseServiceType = "MBS0000061";
        else if (requestServiceType.equals("MBS0000040"))
            responseServiceType = "MBS0000041";
        else if (requestServiceType.equals("MBS0000180"))
            responseServiceType = "MBS0000181";
        else if (requestServiceType.equals("MBS9000110"))
            responseServiceType = "MBS9000111";
        else if (requestServiceType.equals("MBS0000190"))
            responseServiceType = "MBS0000191";
        else if (requestServiceType.equals("MBS1000220"))
            responseServiceType = "MBS1000221";
        else if (requestServiceType.equals("MBS0000230"))
            responseServiceType = "MBS0000231";
        else if (requestServiceType.equals("MBS0000110"))
            responseServiceType = "MBS0000111";
        else if (requestServiceType.equals("MBS0000120"))
            responseServiceType = "MBS0000121";
        else if (requestServiceType.equals("MBS0000130"))
            responseServiceType = "MBS0000131";
        else if (requestServiceType.equals("MBS0000140"))
            responseServiceType = "MBS0000141";
        else if (requestServiceType.equals("MBS2000120"))
            responseServiceType = "MBS2000121";
        else if (requestServiceType.equals("MBS2000130"))
            responseServiceType = "MBS2000131";
        else if (requestServiceType.equals("MBS0000090"))
            responseServiceType = "MBS0000091";
        else if (requestServiceType.equals("MBS0000160"))
            responseServiceType = "MBS0000161";
        else if (requestServiceType.equals("MBS0000170"))
            responseServiceType = "MBS0000171";
        else if (requestServiceType.equals("MBS0000300"))
            responseServiceType = "MBS0000301";
        else if (requestServiceType.equals("MBS0000350"))
            responseServiceType = "MBS0000351";
        else if (requestServiceType.equals("MBS1000110"))
            responseServiceType = "MBS1000111";
        else if (requestServiceType.equals("MBS1000210"))
            responseServiceType = "MBS1000211";
        else if (requestServiceType.equals("MBS1000220"))
            responseServiceType = "MBS1000221";
        else if (requestServiceType.equals("MBS0000260"))
            responseServiceType = "MBS0000261";
        else if (requestServiceType.equals("MBS2000110"))
            responseServiceType = "MBS2000111";
        else if (requestServiceType.equals("MBS0000010"))
            responseServiceType = "MBS0000011";
        else if (requestServiceType.equals("MBS3000110"))
            responseServiceType = "MBS3000111";
        else if (requestServiceType.equals("MBS3000210"))
            responseServiceType = "MBS3000211";
        else if (requestServiceType.equals("MBS3000230"))
            responseServiceType = "MBS3000231";
        else if (requestServiceType.equals("MBS5000130"))
            responseServiceType = "MBS5000131";
        else if (requestServiceType.equals("MBS5000110"))
            responseServiceType = "MBS5000111";
        else if (requestServiceType.equals("MBS5000120"))
            responseServiceType = "MBS5000121";
        else if (requestServiceType.equals("MBS0000400"))
            responseServiceType = "MBS0000401";
        else if (requestServiceType.equals("MBS0000360"))
            responseServiceType = "MBS0000361";
        else
            responseServiceType = "111111";

        // Codes mapped here that have no branch of their own in handleResponse, such as MBS0000241
        // or MBS3000111, reach its fallback branch.
        return responseServiceType;
    }
}
