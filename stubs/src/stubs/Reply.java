/*
 * Reply: builds one <rspBean> of the STAND-IN bank server (stubs/), not the real bank's.
 * Plain fields plus at most one <list> of <item>s, written with no whitespace between elements.
 */
package stubs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {
    public static final String OK = "000000";
    /** msgProCd of Reply.fail(desc). */
    public static final String ERROR = "999999";

    public final String msgProCd;
    public final String msgDesc;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private List<Item> items;

    private Reply(String msgProCd, String msgDesc) {
        this.msgProCd = msgProCd;
        this.msgDesc = msgDesc;
    }

    public static Reply ok() {
        return new Reply(OK, "交易成功");
    }

    public static Reply ok(String msgDesc) {
        return new Reply(OK, msgDesc);
    }

    /** An error reply to throw from a service: msgProCd 999999 with this msgDesc. */
    public static Fail fail(String msgDesc) {
        return fail(ERROR, msgDesc);
    }

    public static Fail fail(String msgProCd, String msgDesc) {
        return new Fail(new Reply(msgProCd, msgDesc));
    }

    /** Adds a plain field (null is written as an empty element). */
    public Reply put(String key, String value) {
        fields.put(key, value);
        return this;
    }

    /** Adds an item to the reply's list and returns it for its fields. */
    public Item item() {
        if (items == null) items = new ArrayList<>();
        Item it = new Item();
        items.add(it);
        return it;
    }

    /** An amount as the client shows it: plain, two decimals, e.g. "1234.50". */
    public static String money(BigDecimal v) {
        return v == null ? null : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String toXml(String serviceType) {
        StringBuilder sb = new StringBuilder("<rspBean>");
        sb.append(BankServer.el("serviceType", serviceType));
        sb.append(BankServer.el("msgProCd", msgProCd));
        if (serviceType.equals("MBS00000211")) sb.append(BankServer.el("MsgProCd", msgProCd));
        sb.append(BankServer.el("msgDesc", msgDesc));
        fields.forEach((k, v) -> sb.append(BankServer.el(k, v)));
        if (items != null && !items.isEmpty()) {
            sb.append("<list>");
            for (Item it : items) {
                sb.append("<item>");
                it.fields.forEach((k, v) -> sb.append(BankServer.el(k, v)));
                sb.append("</item>");
            }
            sb.append("</list>");
        }
        return sb.append("</rspBean>").toString();
    }

    /** One <item> of the list. An empty or null value reaches the client's parser as null. */
    public static final class Item {
        private final Map<String, String> fields = new LinkedHashMap<>();

        public Item put(String key, String value) {
            fields.put(key, value);
            return this;
        }
    }

    /** Thrown by services to answer with an error reply. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final Reply reply;

        Fail(Reply reply) {
            super(reply.msgProCd + " " + reply.msgDesc, null, false, false);
            this.reply = reply;
        }
    }
}
