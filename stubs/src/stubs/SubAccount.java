/*
 * SubAccount: a sub-account (e.g. a fixed deposit) of the STAND-IN bank server's data, not a real one.
 */
package stubs;

import java.math.BigDecimal;

public final class SubAccount {
    /** Sub-account number; typeCd is the code requests filter by (000 current, 001 fixed, 004 notice). */
    public String subAcct, typeCd;
    /** Type name, dates (yyyyMMdd), rate, period and status text, as the client shows them. */
    public String type, openDt, dueDt, rate, period, status;
    public BigDecimal bal, avlBal;
}
