/*
 * DepositServices: deposits and cardless withdrawal appointments of the STAND-IN bank server
 * (stubs/), not the real bank's:
 *   MBS0000090 the customer's accounts of one type (payer pickers of the deposit screens; acctFlg 1
 *   keeps usable ones only; the list is AccountServices.accounts),
 *   3000110 current -> new fixed (acctTyp 001) or notice (004) deposit,
 *   3000210 fixed deposit -> current (all or part), 3000220 give or cancel a notice,
 *   3000230 notice deposit -> current (all or part), 3000240 make an appointment,
 *   3000250 list the appointments of an account.
 * Fixed and notice deposits are the SubAccounts under each current account (what 0040 lists);
 * terms and rates come from stubs/data/deposits.xml. Notices and appointments are kept in memory.
 * While the bank state "deposits.coreTimeout" (an AtomicBoolean) is set, the services that move
 * money answer 800005 once the payment password is checked, as when the core system does not answer in time.
 */
package stubs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.w3c.dom.Element;

final class DepositServices {
    private DepositServices() {
    }

    /** A notice given on a notice deposit (3000220). */
    static final class Notice {
        String noticeNb, acct, subAcct, noticeDt, drawDt;
        BigDecimal amt;
        boolean cancelled;
    }

    /** A cardless withdrawal appointment (3000240). */
    static final class Appointment {
        String acct, resid, expr, status, memo;
        BigDecimal amt;
    }

    static void register() {
        BankServer.register("MBS0000090",
                req -> AccountServices.accounts(req, req.get("acctTyp"), "1".equals(req.get("acctFlg"))));
        BankServer.register("MBS3000110", DepositServices::openDeposit);
        BankServer.register("MBS3000210", DepositServices::drawFixed);
        BankServer.register("MBS3000220", DepositServices::notice);
        BankServer.register("MBS3000230", DepositServices::drawNotice);
        BankServer.register("MBS3000240", DepositServices::appoint);
        BankServer.register("MBS3000250", DepositServices::appointments);
    }

    /** Opens a fixed or notice deposit under the current account with money from its balance. */
    static Reply openDeposit(Req req) {
        Customer c = req.customer();
        Account a = usable(req, req.get("pyrAcctNb"));
        checkPayPwd(c, req);
        coreTimeout(req);
        String acctTyp = req.get("acctTyp");
        Element period = period(req.bank, req.get("savePeriod"));
        if (period == null || !acctTyp.equals(Bank.attr(period, "acctTyp"))) throw Reply.fail("存期有误");
        BigDecimal amt = amount(req.get("transAmt"));
        Element type = null;
        for (Element t : Bank.children(req.bank.area("deposits"), "type")) {
            if (acctTyp.equals(Bank.attr(t, "acctTyp"))) type = t;
        }
        BigDecimal min = new BigDecimal(Bank.attr(type, "min"));
        if (amt.compareTo(min) < 0) throw Reply.fail(Bank.attr(type, "name") + "起存金额为" + Reply.money(min) + "元");
        if (amt.compareTo(a.avlBal) > 0) throw Reply.fail("账户可用余额不足");
        LocalDate today = LocalDate.now();
        SubAccount s = new SubAccount();
        s.subAcct = nextSubAcct(a);
        s.typeCd = acctTyp;
        s.type = Bank.attr(type, "name");
        s.openDt = today.format(Bank.DAY);
        String months = Bank.attr(period, "months");
        s.dueDt = months.isEmpty() ? "" : today.plusMonths(Long.parseLong(months)).format(Bank.DAY);
        s.rate = Bank.attr(period, "rate");
        s.period = Bank.attr(period, "name");
        s.status = "正常";
        s.bal = amt;
        s.avlBal = amt;
        a.subs.add(s);
        a.post("D", amt, "转存", "活期转" + s.type, "手机银行", a.acct + "-" + s.subAcct, c.name);
        return Reply.ok().put("curAcct", a.acct).put("subAcct", s.subAcct).put("intrstBgnDt", s.openDt)
                .put("dueDt", s.dueDt).put("intrstRate", s.rate);
    }

    /** Draws all (operTyp 2 or 3) or part (operTyp 1) of a fixed deposit back into current. */
    static Reply drawFixed(Req req) {
        Customer c = req.customer();
        Account a = usable(req, req.get("fixAcct"));
        checkPayPwd(c, req);
        coreTimeout(req);
        SubAccount s = sub(a, req.get("subAcct"), "001");
        BigDecimal amt = amount(req.get("transAmt"));
        boolean all = !"1".equals(req.get("operTyp"));
        if (all && amt.compareTo(s.bal) != 0) throw Reply.fail("全部支取金额应等于定期余额");
        if (!all && (amt.compareTo(s.avlBal) >= 0 || s.avlBal.subtract(amt).compareTo(new BigDecimal("50")) < 0))
            throw Reply.fail("提取后定期可用余额不能小于50元");
        BigDecimal interest = interest(amt, s.rate, s.openDt);
        take(a, s, amt);
        a.post("C", amt.add(interest), "转存", s.type + "转活期", "手机银行", a.acct + "-" + s.subAcct, c.name);
        return Reply.ok().put("curAcct", a.acct).put("curAcctAvlBal", Reply.money(a.avlBal))
                .put("transIntrstAmt", Reply.money(interest));
    }

    /** Gives (operTyp 0) or cancels (operTyp 1, by noticeNb) a notice to draw from a notice deposit. */
    static Reply notice(Req req) {
        Customer c = req.customer();
        Account a = usable(req, req.get("noticeAcct"));
        checkPayPwd(c, req);
        coreTimeout(req);
        SubAccount s = sub(a, req.get("subAcct"), "004");
        List<Notice> notices = notices(req.bank);
        Notice n;
        if ("1".equals(req.get("operTyp"))) {
            n = findNotice(notices, a, s, req.get("noticeNb"));
            n.cancelled = true;
        } else {
            BigDecimal amt = "1".equals(req.get("noticeAllFlg")) ? s.avlBal : amount(req.get("noticeAmt"));
            if (amt.compareTo(s.avlBal) > 0) throw Reply.fail("通知金额不能大于可用余额");
            String drawDt = req.get("drawDt");
            LocalDate earliest = LocalDate.now().plusDays(noticeDays(req.bank, s));
            if (drawDt.length() != 8 || drawDt.compareTo(earliest.format(Bank.DAY)) < 0)
                throw Reply.fail("支取日期不能早于" + earliest.format(Bank.DAY));
            n = new Notice();
            n.noticeNb = String.format("%08d", 10000001 + notices.size());
            n.acct = a.acct;
            n.subAcct = s.subAcct;
            n.noticeDt = LocalDate.now().format(Bank.DAY);
            n.drawDt = drawDt;
            n.amt = amt;
            notices.add(n);
        }
        return Reply.ok().put("bal", Reply.money(s.bal)).put("avlBal", Reply.money(s.avlBal))
                .put("noticeNb", n.noticeNb).put("noticeDt", n.noticeDt).put("drawDt", n.drawDt);
    }

    /**
     * Draws all or part of a notice deposit back into current. With a due notice (noticeFlg 1 and
     * its noticeNb) the deposit's rate is paid and the notice is used up; without one, the current rate.
     */
    static Reply drawNotice(Req req) {
        Customer c = req.customer();
        Account a = usable(req, req.get("noticeAcct"));
        checkPayPwd(c, req);
        coreTimeout(req);
        SubAccount s = sub(a, req.get("subAcct"), "004");
        BigDecimal amt = amount(req.get("transAmt"));
        if (amt.compareTo(s.avlBal) > 0) throw Reply.fail("支取金额不能大于可用余额");
        if (amt.compareTo(s.bal) != 0 && s.bal.subtract(amt).compareTo(new BigDecimal("50000")) < 0)
            throw Reply.fail("支取后通知存款余额不能小于50000元");
        String rate = Bank.attr(req.bank.area("deposits"), "current");
        if ("1".equals(req.get("noticeFlg"))) {
            Notice n = findNotice(notices(req.bank), a, s, req.get("noticeNb"));
            if (n.drawDt.compareTo(LocalDate.now().format(Bank.DAY)) > 0) throw Reply.fail("未到通知支取日期" + n.drawDt);
            if (amt.compareTo(n.amt) > 0) throw Reply.fail("支取金额不能大于通知金额");
            n.cancelled = true;
            rate = s.rate;
        }
        BigDecimal interest = interest(amt, rate, s.openDt);
        take(a, s, amt);
        a.post("C", amt.add(interest), "转存", s.type + "转活期", "手机银行", a.acct + "-" + s.subAcct, c.name);
        return Reply.ok().put("curAcctAvlBal", Reply.money(a.avlBal))
                .put("noticeAcctAvaBal", Reply.money(a.subs.contains(s) ? s.avlBal : BigDecimal.ZERO))
                .put("transIntrstAmt", Reply.money(interest));
    }

    /** Makes an appointment: the amount (a multiple of 100) is held on the account until used. */
    static Reply appoint(Req req) {
        Customer c = req.customer();
        Account a = usable(req, req.get("acctNb"));
        checkPayPwd(c, req);
        coreTimeout(req);
        BigDecimal amt = amount(req.get("tranAmt"));
        if (amt.remainder(new BigDecimal("100")).signum() != 0) throw Reply.fail("预约金额必须为100的倍数");
        if (amt.compareTo(a.avlBal) > 0) throw Reply.fail("账户可用余额不足");
        List<Appointment> list = appointmentList(req.bank);
        Appointment p = new Appointment();
        p.acct = a.acct;
        p.amt = amt;
        p.resid = String.format("%06d", 100001 + list.size());
        long days = Long.parseLong(Bank.attr(req.bank.area("deposits"), "appointmentDays"));
        p.expr = LocalDate.now().plusDays(days).format(Bank.DAY);
        p.status = "已预约";
        p.memo = req.get("memo");
        list.add(p);
        a.avlBal = a.avlBal.subtract(amt);
        return Reply.ok().put("acctNb", a.acct).put("tranAmt", Reply.money(amt)).put("expr", p.expr)
                .put("resid", p.resid);
    }

    /** The appointments made on one of the customer's accounts, newest first. */
    static Reply appointments(Req req) {
        Customer c = req.customer();
        Account a = req.account(req.get("acctNb"));
        checkPayPwd(c, req);
        Reply r = Reply.ok("查询成功");
        List<Appointment> list = appointmentList(req.bank);
        for (int i = list.size() - 1; i >= 0; i--) {
            Appointment p = list.get(i);
            if (!p.acct.equals(a.acct)) continue;
            r.item().put("tranAmt", Reply.money(p.amt)).put("expr", p.expr).put("resid", p.resid)
                    .put("stt", p.status).put("memo", p.memo);
        }
        return r;
    }

    // ---- helpers ----

    private static Account usable(Req req, String acct) {
        Account a = req.account(acct);
        if (!"正常".equals(a.status)) throw Reply.fail("账户状态" + a.status + "，不能交易");
        return a;
    }

    private static void checkPayPwd(Customer c, Req req) {
        if (!req.get("payPwd").equalsIgnoreCase(c.payPwd)) throw Reply.fail("交易密码错误");
    }

    private static void coreTimeout(Req req) {
        if (req.bank.state("deposits.coreTimeout", AtomicBoolean::new).get())
            throw Reply.fail("800005", "交易超时，请通过转账查询查证交易结果");
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s);
            if (v.signum() <= 0) throw Reply.fail("金额有误");
            return v;
        } catch (NumberFormatException e) {
            throw Reply.fail("金额有误");
        }
    }

    private static Element period(Bank bank, String code) {
        for (Element p : Bank.children(bank.area("deposits"), "period")) {
            if (code.equals(Bank.attr(p, "code"))) return p;
        }
        return null;
    }

    /** Days of notice a notice deposit needs, from the period whose name it carries. */
    private static long noticeDays(Bank bank, SubAccount s) {
        for (Element p : Bank.children(bank.area("deposits"), "period")) {
            if (s.period.equals(Bank.attr(p, "name")) && !Bank.attr(p, "days").isEmpty())
                return Long.parseLong(Bank.attr(p, "days"));
        }
        return 7;
    }

    private static SubAccount sub(Account a, String subAcct, String typeCd) {
        for (SubAccount s : a.subs) {
            if (s.subAcct.equals(subAcct) && s.typeCd.equals(typeCd)) return s;
        }
        throw Reply.fail("子账户" + subAcct + "不存在");
    }

    private static String nextSubAcct(Account a) {
        int max = 0;
        for (SubAccount s : a.subs) {
            max = Math.max(max, Integer.parseInt(s.subAcct));
        }
        return String.format("%04d", max + 1);
    }

    /** Takes an amount out of a deposit; a deposit drawn to zero is closed. */
    private static void take(Account a, SubAccount s, BigDecimal amt) {
        s.bal = s.bal.subtract(amt);
        s.avlBal = s.avlBal.subtract(amt);
        if (s.bal.signum() == 0) a.subs.remove(s);
    }

    private static BigDecimal interest(BigDecimal amt, String rate, String openDt) {
        long days = ChronoUnit.DAYS.between(LocalDate.parse(openDt, Bank.DAY), LocalDate.now());
        return amt.multiply(new BigDecimal(rate)).multiply(BigDecimal.valueOf(Math.max(0, days)))
                .divide(new BigDecimal("36000"), 2, RoundingMode.HALF_UP);
    }

    private static Notice findNotice(List<Notice> notices, Account a, SubAccount s, String noticeNb) {
        if (noticeNb.isEmpty()) throw Reply.fail("请输入通知编号");
        for (Notice n : notices) {
            if (n.noticeNb.equals(noticeNb) && n.acct.equals(a.acct) && n.subAcct.equals(s.subAcct) && !n.cancelled)
                return n;
        }
        throw Reply.fail("通知编号" + noticeNb + "不存在或已撤销");
    }

    private static List<Notice> notices(Bank bank) {
        return bank.state("deposits.notices", () -> new ArrayList<>());
    }

    private static List<Appointment> appointmentList(Bank bank) {
        return bank.state("deposits.appointments", () -> new ArrayList<>());
    }
}
