/*
 * Account: one account of the STAND-IN bank server's data (stubs/data/bank.xml), not a real one.
 */
package stubs;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class Account {
    public Customer owner;
    /** Number, alias (type name shown), type code, status text ("正常" shows green), branch name. */
    public String acct, alias, type, status, branch, currency;
    public BigDecimal bal, avlBal;
    /** Account password as the client sends it (sha1Hex). */
    public String pwd;
    public String openDt, savePeriod;
    public final List<SubAccount> subs = new ArrayList<>();
    /** Transactions, oldest first. */
    public final List<Txn> txns = new ArrayList<>();

    /** Books an amount today: dc "D" takes it out, "C" puts it in; returns the new transaction. */
    public Txn post(String dc, BigDecimal amt, String memo, String remark, String channel,
            String oppoAcct, String oppoAcctNm) {
        BigDecimal signed = "C".equals(dc) ? amt : amt.negate();
        bal = bal.add(signed);
        avlBal = avlBal.add(signed);
        Txn t = new Txn();
        t.date = LocalDate.now().format(Bank.DAY);
        t.dc = dc;
        t.amt = amt;
        t.bal = bal;
        t.memo = memo;
        t.remark = remark;
        t.channel = channel;
        t.oppoAcct = oppoAcct;
        t.oppoAcctNm = oppoAcctNm;
        txns.add(t);
        return t;
    }
}
