/*
 * LoanServices: loan and share (股金) inquiries of the STAND-IN bank server (stubs/), not the real
 * bank's: MBS5000210 loan accounts, 5000220 loan details, 5000230/240/250 repayments, repayment plan
 * and overdue records; MBS5000300 payment password check, 5000310 share accounts, 5000320 share
 * records, 5000330 dividends. Answers are worked out from stubs/data/loans.xml (customers matched by
 * mobile with bank.xml) and the request. Record lists are filtered by bgnDt..endDt (yyyyMMdd,
 * inclusive) and paged: turnPageBgnPos 1-based, turnPageShowQnt rows, turnPageTotalQnt = all rows.
 */
package stubs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

final class LoanServices {
    private LoanServices() {
    }

    /** Session key set by a good payment password (5000300); share lists need it. */
    static final String SHARE_PWD_OK = "shares.payPwdChecked";

    static void register() {
        BankServer.register("MBS5000210", LoanServices::loans);
        BankServer.register("MBS5000220", LoanServices::loanDetails);
        BankServer.register("MBS5000230", LoanServices::repayments);
        BankServer.register("MBS5000240", LoanServices::plan);
        BankServer.register("MBS5000250", LoanServices::overdue);
        BankServer.register("MBS5000300", LoanServices::checkPayPwd);
        BankServer.register("MBS5000310", LoanServices::shareAccounts);
        BankServer.register("MBS5000320", LoanServices::shareRecords);
        BankServer.register("MBS5000330", LoanServices::dividends);
    }

    // ---- loans ----

    /** The customer's loans: loanAcct and loanTypNm (no list when there is none). */
    static Reply loans(Req req) {
        Reply r = Reply.ok("查询成功");
        for (Element loan : Bank.children(customerData(req), "loan")) {
            r.item().put("loanAcct", loan.getAttribute("loanAcct")).put("loanTypNm", loan.getAttribute("loanTypNm"));
        }
        return r;
    }

    /** One loan's contract; the balance is the amount less the principal repaid. */
    static Reply loanDetails(Req req) {
        Element loan = loan(req);
        BigDecimal bal = new BigDecimal(loan.getAttribute("loanAmt"));
        for (Element p : Bank.children(loan, "repay")) {
            bal = bal.subtract(new BigDecimal(p.getAttribute("cap")));
        }
        return Reply.ok("查询成功")
                .put("loanCtrctNb", loan.getAttribute("loanCtrctNb"))
                .put("loanAmt", loan.getAttribute("loanAmt"))
                .put("loanBal", Reply.money(bal))
                .put("loanTerm", loan.getAttribute("loanTerm"))
                .put("loanProvDt", Bank.date(loan.getAttribute("loanProvDt")))
                .put("loanDueDt", Bank.date(loan.getAttribute("loanDueDt")))
                .put("intrstRate", loan.getAttribute("intrstRate"))
                .put("repayModeNm", loan.getAttribute("repayModeNm"))
                .put("repayCardAcctNb", loan.getAttribute("repayCardAcctNb"))
                .put("loanStatNm", loan.getAttribute("loanStatNm"))
                .put("loanBrchNmSt", loan.getAttribute("loanBrchNmSt"));
    }

    /** 还款明细: the repayments made on the loan. */
    static Reply repayments(Req req) {
        Element loan = loan(req);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Element p : Bank.children(loan, "repay")) {
            rows.add(row("repayCardAcctNb", loan.getAttribute("repayCardAcctNb"),
                    "repayDt", Bank.date(p.getAttribute("date")),
                    "repayAmt", p.getAttribute("amt"), "payCapAmt", p.getAttribute("cap"),
                    "repayIntrst", p.getAttribute("intrst"), "penalAmt", p.getAttribute("penal"),
                    "repayPenalIntrst", p.getAttribute("penalIntrst"), "cycleIntrst", p.getAttribute("cycleIntrst"),
                    "repayModeNm", p.getAttribute("mode")));
        }
        return page(req, rows, "repayDt");
    }

    /** 还款计划: the plan's terms; the remaining principal is worked out term by term. */
    static Reply plan(Req req) {
        Element loan = loan(req);
        List<Element> terms = Bank.children(loan, "plan");
        List<Map<String, String>> rows = new ArrayList<>();
        BigDecimal left = new BigDecimal(loan.getAttribute("loanAmt"));
        for (Element p : terms) {
            left = left.subtract(new BigDecimal(p.getAttribute("cap")));
            rows.add(row("loanTerm", p.getAttribute("term"), "repayDt", Bank.date(p.getAttribute("date")),
                    "repayAmt", p.getAttribute("amt"), "ctrctPayCapAmt", p.getAttribute("cap"),
                    "ctrctPayIntrst", p.getAttribute("intrst"), "leftCapAmt", Reply.money(left),
                    "stlFlg", p.getAttribute("stlFlg")));
        }
        return page(req, rows, "repayDt");
    }

    /** 逾期明细: the terms that were overdue. */
    static Reply overdue(Req req) {
        Element loan = loan(req);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Element p : Bank.children(loan, "overdue")) {
            rows.add(row("ctrctRepayDt", Bank.date(p.getAttribute("date")), "repayTerm", p.getAttribute("term"),
                    "ctrctRepayAmt", p.getAttribute("amt"), "ctrctPayCapAmt", p.getAttribute("cap"),
                    "ctrctPayIntrst", p.getAttribute("intrst"), "ctrctRepayPenalIntrst", p.getAttribute("penalIntrst"),
                    "cycleIntrst", p.getAttribute("cycleIntrst"), "penalAmt", p.getAttribute("penal")));
        }
        return page(req, rows, "ctrctRepayDt");
    }

    // ---- shares ----

    /** Checks payPwd against the customer's payment password; a good one opens the share lists. */
    static Reply checkPayPwd(Req req) {
        Customer c = req.customer();
        req.session.data.remove(SHARE_PWD_OK);
        if (!c.payPwd.equalsIgnoreCase(req.get("payPwd"))) throw Reply.fail("支付密码错误，请重新输入");
        req.session.data.put(SHARE_PWD_OK, Boolean.TRUE);
        return Reply.ok("密码验证成功");
    }

    /** The customer's share accounts, one page; the share count is the account's share balance. */
    static Reply shareAccounts(Req req) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Element s : Bank.children(shareData(req), "share")) {
            List<Map<String, String>> trans = shareTrans(s);
            String held = trans.isEmpty() ? "0" : new BigDecimal(trans.get(0).get("stockBal")).setScale(0, RoundingMode.DOWN).toPlainString();
            rows.add(row("stockAcct", s.getAttribute("stockAcct"), "merchAcct", s.getAttribute("merchAcct"),
                    "investNum", held, "stockBgnDt", Bank.date(s.getAttribute("stockBgnDt")),
                    "openBrchNm", s.getAttribute("openBrchNm")));
        }
        return page(req, rows, null);
    }

    /** 账户明细: the share account's records with the balance after each. */
    static Reply shareRecords(Req req) {
        return page(req, shareTrans(share(req)), "tranDt");
    }

    /** 账户分红: the dividends; total = converted + cash, ratios are each part's share of it. */
    static Reply dividends(Req req) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Element d : Bank.children(share(req), "dividend")) {
            BigDecimal add = new BigDecimal(d.getAttribute("addInvest"));
            BigDecimal cash = new BigDecimal(d.getAttribute("cash"));
            BigDecimal all = add.add(cash);
            rows.add(row("shareDt", Bank.date(d.getAttribute("date")), "yearShareDt", d.getAttribute("year"),
                    "allShareAmt", Reply.money(all), "shareRatio", d.getAttribute("shareRatio"),
                    "addInvestNum", Reply.money(add), "addInvestRatio", percent(add, all),
                    "cashShareAmt", Reply.money(cash), "cashShareRatio", percent(cash, all),
                    "proFlg", d.getAttribute("proFlg")));
        }
        Collections.reverse(rows);
        return page(req, rows, "shareDt");
    }

    /** A share account's records, newest first, each with the running balance. */
    static List<Map<String, String>> shareTrans(Element share) {
        List<Map<String, String>> rows = new ArrayList<>();
        BigDecimal bal = BigDecimal.ZERO;
        for (Element t : Bank.children(share, "tran")) {
            bal = bal.add(new BigDecimal(t.getAttribute("stockTranAmt")));
            rows.add(0, row("tranDt", Bank.date(t.getAttribute("date")), "shareAmt", t.getAttribute("shareAmt"),
                    "stockTranAmt", t.getAttribute("stockTranAmt"), "remark", t.getAttribute("remark"),
                    "proFlg", t.getAttribute("proFlg"), "stockBal", Reply.money(bal)));
        }
        return rows;
    }

    // ---- helpers ----

    /** The session customer's element of loans.xml; an empty one when the customer has none. */
    static Element customerData(Req req) {
        Customer c = req.customer();
        Element root = req.bank.area("loans");
        for (Element e : Bank.children(root, "customer")) {
            if (e.getAttribute("mobile").equals(c.mobile)) return e;
        }
        return root.getOwnerDocument().createElement("customer");
    }

    /** The customer's loan named by loanAcct. */
    static Element loan(Req req) {
        String acct = req.get("loanAcct");
        for (Element e : Bank.children(customerData(req), "loan")) {
            if (e.getAttribute("loanAcct").equals(acct)) return e;
        }
        throw Reply.fail("贷款帐号" + acct + "不存在");
    }

    /** The session customer's element of loans.xml, once the payment password was checked. */
    static Element shareData(Req req) {
        Element data = customerData(req);
        if (req.session.data.get(SHARE_PWD_OK) == null) throw Reply.fail("请先验证支付密码");
        return data;
    }

    /** The customer's share account named by stockAcct, once the payment password was checked. */
    static Element share(Req req) {
        String acct = req.get("stockAcct");
        for (Element e : Bank.children(shareData(req), "share")) {
            if (e.getAttribute("stockAcct").equals(acct)) return e;
        }
        throw Reply.fail("股金帐号" + acct + "不存在");
    }

    /**
     * Rows whose dateKey lies in bgnDt..endDt (no filter when dateKey is null), then the page
     * turnPageBgnPos (1-based) of turnPageShowQnt rows; turnPageTotalQnt counts every matching row.
     */
    static Reply page(Req req, List<Map<String, String>> rows, String dateKey) {
        List<Map<String, String>> found = new ArrayList<>();
        String from = req.get("bgnDt"), to = req.get("endDt");
        if (dateKey != null && from.compareTo(to) > 0) throw Reply.fail("起始日期应小于截止日期");
        for (Map<String, String> row : rows) {
            String d = dateKey == null ? null : row.get(dateKey);
            if (d == null || (d.compareTo(from) >= 0 && d.compareTo(to) <= 0)) found.add(row);
        }
        int start = number(req.get("turnPageBgnPos"), 1);
        int count = number(req.get("turnPageShowQnt"), 5);
        Reply r = Reply.ok("查询成功").put("turnPageTotalQnt", String.valueOf(found.size()));
        for (int i = start - 1; i < found.size() && i < start - 1 + count; i++) {
            Reply.Item it = r.item();
            found.get(i).forEach(it::put);
        }
        return r;
    }

    static int number(String v, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String percent(BigDecimal part, BigDecimal all) {
        if (all.signum() == 0) return "0.00";
        return part.multiply(BigDecimal.valueOf(100)).divide(all, 2, RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
