/*
 * Customer: one customer of the STAND-IN bank server's data (stubs/data/bank.xml), not a real one.
 * Passwords are kept as the client sends them: AppUtil.sha1Hex, 40 upper-case hex of SHA-1.
 */
package stubs;

import java.util.ArrayList;
import java.util.List;

public final class Customer {
    public String mobile, nickname, loginPwd, payPwd, name, remMsg, busiTyp;
    public int logonCount;
    /** Time of the last logon, yyyyMMddHHmmss. */
    public String lastLogon;
    /** The linked accounts, in data order. */
    public final List<Account> accounts = new ArrayList<>();

    /** This customer's account with this number, or null. */
    public Account account(String acct) {
        for (Account a : accounts) {
            if (a.acct.equals(acct)) return a;
        }
        return null;
    }
}
