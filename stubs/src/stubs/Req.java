/*
 * Req: one request as seen by a service of the STAND-IN bank server (stubs/), not the real bank's.
 */
package stubs;

import java.util.Map;

public final class Req {
    /** The <reqBean> children, by element name. */
    public final Map<String, String> fields;
    /** The session (null for /update). */
    public final Session session;
    public final Bank bank;

    Req(Map<String, String> fields, Session session, Bank bank) {
        this.fields = fields;
        this.session = session;
        this.bank = bank;
    }

    /** A request field, or "" when absent. */
    public String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    /** A paging field (turnPageBgnPos, turnPageShowQnt) as a number, dflt when absent; fails when not one. */
    public int number(String key, int dflt) {
        String s = get(key);
        try {
            return s.isEmpty() ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw Reply.fail("翻页参数有误");
        }
    }

    /** The session's logged-in customer; fails with msgProCd 401 when there is none. */
    public Customer customer() {
        Customer c = session == null ? null : session.customer;
        if (c == null) throw Reply.fail("401", "尊敬的用户，您尚未登录或登录已失效，请重新登录！");
        return c;
    }

    /** One of the logged-in customer's accounts; fails when the number is not theirs. */
    public Account account(String acct) {
        Account a = customer().account(acct);
        if (a == null) throw Reply.fail("账户" + acct + "不是您的下挂账户");
        return a;
    }
}
