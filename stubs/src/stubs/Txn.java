/*
 * Txn: one transaction of an account in the STAND-IN bank server's data, not a real one.
 */
package stubs;

import java.math.BigDecimal;

public final class Txn {
    /** yyyyMMdd. */
    public String date;
    /** "D" debit (money out) or "C" credit (money in). */
    public String dc;
    public BigDecimal amt;
    /** The account's balance after this transaction. */
    public BigDecimal bal;
    public String memo, remark, channel, oppoAcct, oppoAcctNm;
}
