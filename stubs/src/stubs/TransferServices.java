/*
 * TransferServices: transfers, payees and bank branches of the STAND-IN bank server (stubs/), not
 * the real bank's: MBS0000010 branches, 0110/0120/0140 payees, 0230 transfer query,
 * 1000110/1000120 transfers within the bank (also between the customer's own accounts),
 * 1000210/1000220 interbank transfers. Answers are worked out from stubs/data/bank.xml,
 * stubs/data/transfers.xml and the request; transfers move money in the server's accounts.
 */
package stubs;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Element;

/**
 * Serves the transfer request codes that register binds, against per-bank State: payees and past
 * transfers grouped by the customer's mobile, filled on first use from the "transfers" data area
 * through bank.state. A transfer takes two calls in one session. prepare validates the accounts
 * and amount, takes the fee from innerFee or, for interbank transfers, from the first fee tier
 * whose upTo covers the amount (or the last tier otherwise), and holds a Transfer with a new SMS
 * code under "transfer:"+seqNb in the session data. confirm must then carry that seqNb with the
 * same inner or interbank flag. It checks the code and payment password, posts the debits and any
 * in-bank credit, records the transfer, and may save the payee.
 */
public final class TransferServices {
    private TransferServices() {
    }

    static void register() {
        BankServer.register("MBS0000010", TransferServices::branches);
        BankServer.register("MBS0000110", TransferServices::payees);
        BankServer.register("MBS0000120", TransferServices::addPayee);
        BankServer.register("MBS0000140", TransferServices::deletePayee);
        BankServer.register("MBS0000230", TransferServices::transfers);
        BankServer.register("MBS1000110", req -> prepare(req, false));
        BankServer.register("MBS1000120", req -> confirm(req, false));
        BankServer.register("MBS1000210", req -> prepare(req, true));
        BankServer.register("MBS1000220", req -> confirm(req, true));
    }

    /** A saved payee. */
    public static final class Payee {
        public String type, acct, name, othName, branch, branchId, src;
    }

    /** A transfer as 0230 lists it; pending ones also keep the accounts and the SMS code. */
    public static final class Transfer {
        public String date, from, to, name, bank, branch, memo, save, smsCode;
        public BigDecimal amt, fee;
        boolean outer;
    }

    /** The transfer data of one server: payees and transfers by customer mobile. */
    static final class State {
        final Map<String, List<Payee>> payees = new ConcurrentHashMap<>();
        final Map<String, List<Transfer>> transfers = new ConcurrentHashMap<>();
    }

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 1_000_000);

    static State state(Bank bank) {
        return bank.state("transfers", () -> {
            State s = new State();
            Element root = bank.area("transfers");
            for (Element e : Bank.children(root, "payee")) {
                Payee p = new Payee();
                p.type = Bank.attr(e, "type");
                p.acct = Bank.attr(e, "acct");
                p.name = Bank.attr(e, "name");
                p.othName = Bank.attr(e, "othName");
                p.branch = Bank.attr(e, "branch");
                p.branchId = Bank.attr(e, "branchId");
                p.src = Bank.attr(e, "src");
                s.payees.computeIfAbsent(Bank.attr(e, "mobile"), k -> new ArrayList<>()).add(p);
            }
            for (Element e : Bank.children(root, "transfer")) {
                Transfer t = new Transfer();
                String d = Bank.attr(e, "date");
                t.date = d.startsWith("-") ? Bank.date(d) + "100000" : d;
                t.from = Bank.attr(e, "from");
                t.to = Bank.attr(e, "to");
                t.name = Bank.attr(e, "name");
                t.amt = new BigDecimal(Bank.attr(e, "amt"));
                t.fee = new BigDecimal(Bank.attr(e, "fee"));
                t.bank = Bank.attr(e, "bank");
                t.branch = Bank.attr(e, "branch");
                t.memo = Bank.attr(e, "memo");
                s.transfers.computeIfAbsent(Bank.attr(e, "mobile"), k -> new ArrayList<>()).add(t);
            }
            return s;
        });
    }

    static List<Payee> payeesOf(Req req) {
        return state(req.bank).payees.computeIfAbsent(req.customer().mobile, k -> new ArrayList<>());
    }

    /** The customer's payees of type acctTyp (0 this bank, 2 other banks). */
    static Reply payees(Req req) {
        String type = req.get("acctTyp");
        Reply r = Reply.ok("查询成功");
        for (Payee p : payeesOf(req)) {
            if (!p.type.equals(type)) continue;
            r.item().put("pyeAcctNb", p.acct).put("pyeNm", p.name).put("pyeOthNm", p.othName)
                    .put("openBrchNm", p.branch).put("rcvBrchId", p.branchId).put("src", p.src);
        }
        return r;
    }

    static Reply addPayee(Req req) {
        String acct = req.get("pyeAcctNb");
        if (acct.length() < 10 || acct.length() > 32) throw Reply.fail("收款人账号应为10-32位");
        if (req.get("pyeNm").isEmpty()) throw Reply.fail("收款人户名不能为空");
        List<Payee> list = payeesOf(req);
        for (Payee p : list) {
            if (p.acct.equals(acct)) throw Reply.fail("该收款人已存在");
        }
        Payee p = new Payee();
        p.type = req.get("acctTyp");
        p.acct = acct;
        p.name = req.get("pyeNm");
        p.othName = req.get("pyeOthNm").isEmpty() ? p.name : req.get("pyeOthNm");
        p.branch = req.get("openBrchNm");
        p.branchId = req.get("rcvBrchId");
        p.src = "手工添加";
        list.add(p);
        return Reply.ok("收款人添加成功");
    }

    static Reply deletePayee(Req req) {
        if (!payeesOf(req).removeIf(p -> p.acct.equals(req.get("rcvAcctNb")))) throw Reply.fail("收款人不存在");
        return Reply.ok("收款人删除成功");
    }

    /** Transfers from account acct dated bgnDt..endDt (yyyyMMdd), newest first, one page. */
    static Reply transfers(Req req) {
        Account a = req.account(req.get("acct"));
        String from = req.get("bgnDt"), to = req.get("endDt");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw Reply.fail("起始日期应小于截止日期");
        List<Transfer> found = new ArrayList<>();
        List<Transfer> all = state(req.bank).transfers.computeIfAbsent(req.customer().mobile, k -> new ArrayList<>());
        for (Transfer t : all) {
            String day = t.date.substring(0, 8);
            if (t.from.equals(a.acct) && (from.isEmpty() || day.compareTo(from) >= 0)
                    && (to.isEmpty() || day.compareTo(to) <= 0)) found.add(t);
        }
        found.sort(Comparator.comparing((Transfer t) -> t.date).reversed());
        return AccountServices.page(req, found, (it, t) -> it.put("tranDt", t.date).put("pyeAcctNb", t.to)
                .put("pyeNm", t.name).put("tranAmt", Reply.money(t.amt))
                .put("tramway", t.bank.isEmpty() ? "行内转账" : "跨行快汇")
                .put("tranSt", "交易成功").put("tranSttCd", "20").put("fee", Reply.money(t.fee))
                .put("rcvAcctSvcr", t.bank).put("openBrchNm", t.branch).put("addMsg", t.memo));
    }

    /** One page of the branches of bankId in provinceId and cityId, filtered by bankNm. */
    static Reply branches(Req req) {
        req.customer();
        String bank = req.get("bankId"), province = req.get("provinceId"), city = req.get("cityId");
        String keyword = req.get("bankNm");
        List<Element> found = new ArrayList<>();
        for (Element e : Bank.children(req.bank.area("transfers"), "branch")) {
            if (Bank.attr(e, "bank").equals(bank) && Bank.attr(e, "province").equals(province)
                    && (city.isEmpty() || Bank.attr(e, "city").equals(city))
                    && Bank.attr(e, "name").contains(keyword)) found.add(e);
        }
        return AccountServices.page(req, found, (it, e) -> it.put("ptyId", Bank.attr(e, "id"))
                .put("ptyNm", Bank.attr(e, "name")).put("ptyAddr", Bank.attr(e, "addr")));
    }

    /** Checks a transfer, works out its fee and holds it under a new seqNb; sends an SMS code. */
    static Reply prepare(Req req, boolean outer) {
        Customer c = req.customer();
        Account from = req.account(req.get("pyrAcctNb"));
        if (!"正常".equals(from.status)) throw Reply.fail("付款账户状态异常，不能转账");
        String to = req.get("pyeAcctNb");
        if (to.equals(from.acct)) throw Reply.fail("收款账号与付款账号不能相同");
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.get("transAmt"));
        } catch (NumberFormatException e) {
            throw Reply.fail("转账金额有误");
        }
        if (amt.signum() <= 0) throw Reply.fail("转账金额有误");
        if (outer && req.get("rcvAcctSvcr").isEmpty()) throw Reply.fail("请选择开户行");
        if (!outer) {
            Account payee = req.bank.anyAccount(to);
            if (payee != null && !payee.owner.name.equals(req.get("pyeNm"))) throw Reply.fail("收款人户名与账号不符");
        }
        Element root = req.bank.area("transfers");
        BigDecimal fee = new BigDecimal(Bank.attr(root, "innerFee"));
        if (outer) {
            for (Element e : Bank.children(root, "fee")) {
                fee = new BigDecimal(Bank.attr(e, "amount"));
                if (amt.compareTo(new BigDecimal(Bank.attr(e, "upTo"))) <= 0) break;
            }
        }
        if (amt.add(fee).compareTo(from.avlBal) > 0) throw Reply.fail("账户可用余额不足");
        Transfer t = new Transfer();
        t.outer = outer;
        t.from = from.acct;
        t.to = to;
        t.name = req.get("pyeNm");
        t.amt = amt;
        t.fee = fee;
        t.memo = req.get("addMsg");
        t.save = req.get("isSavePyeAcct");
        t.bank = outer ? req.get("rcvAcctSvcr") : "";
        t.branch = outer ? req.get("openBrchNm") : "";
        t.smsCode = BankServer.newSmsCode(c);
        String seqNb = String.valueOf(SEQ.incrementAndGet());
        req.session.data.put("transfer:" + seqNb, t);
        return Reply.ok("短信验证码已发送").put("seqNb", seqNb).put("fee", Reply.money(fee));
    }

    /** Checks the SMS code and payment password, then moves the money and records the transfer. */
    static Reply confirm(Req req, boolean outer) {
        Customer c = req.customer();
        Object held = req.session.data.get("transfer:" + req.get("seqNb"));
        if (!(held instanceof Transfer) || ((Transfer) held).outer != outer) throw Reply.fail("交易流水号无效，请重新发起转账");
        Transfer t = (Transfer) held;
        if (!t.smsCode.equals(req.get("checkCode"))) throw Reply.fail("短信验证码错误");
        if (!c.payPwd.equalsIgnoreCase(req.get("payPwd"))) throw Reply.fail("交易密码错误");
        for (Element e : Bank.children(req.bank.area("transfers"), "timeout")) {
            if (Bank.attr(e, "acct").equals(t.to)) {
                req.session.data.remove("transfer:" + req.get("seqNb"));
                throw Reply.fail("800005", "交易超时");
            }
        }
        Account from = req.account(t.from);
        if (t.amt.add(t.fee).compareTo(from.avlBal) > 0) throw Reply.fail("账户可用余额不足");
        req.session.data.remove("transfer:" + req.get("seqNb"));
        Account payee = outer ? null : req.bank.anyAccount(t.to);
        from.post("D", t.amt, "转账", t.memo, "手机银行", t.to, t.name);
        if (t.fee.signum() > 0) from.post("D", t.fee, "手续费", "转账手续费", "手机银行", "", "");
        if (payee != null) payee.post("C", t.amt, "转账", t.memo, "手机银行", from.acct, c.name);
        t.date = LocalDateTime.now().format(Bank.TIME);
        if (!outer && payee != null) t.branch = payee.branch;
        state(req.bank).transfers.computeIfAbsent(c.mobile, k -> new ArrayList<>()).add(t);
        if ("1".equals(t.save) || "true".equals(t.save)) {
            List<Payee> list = payeesOf(req);
            if (list.stream().noneMatch(p -> p.acct.equals(t.to))) {
                Payee p = new Payee();
                p.type = outer ? "2" : "0";
                p.acct = t.to;
                p.name = t.name;
                p.othName = t.name;
                p.branch = t.branch;
                p.branchId = t.bank;
                p.src = "转账保存";
                list.add(p);
            }
        }
        return Reply.ok(outer ? "跨行快汇成功" : "转账成功").put("transAmt", Reply.money(t.amt))
                .put("fee", Reply.money(t.fee)).put("pyeAcctNb", t.to).put("pyrAcctNb", t.from)
                .put("pyeNm", t.name);
    }
}
