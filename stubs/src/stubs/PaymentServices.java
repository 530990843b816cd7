/*
 * PaymentServices: payments of the STAND-IN bank server (stubs/), not the real bank's, worked out
 * from stubs/data/payments.xml and the session customer's accounts:
 *   MBS2000110/2000120/2000130  mobile top-up: operator and face values, hold an order (SMS code),
 *                               pay it;
 *   MBS0000410/0000420/0000430  donations: the charities, hold a donation (SMS code), pay it;
 *   MBS9900100/9900200/9900300  bills: look a bill up, hold a payment (SMS code), pay it;
 *   MBS5000110/5000120/5000130  help-farmers withdrawal: find or list saved points, save or drop
 *                               a saved point, withdraw;
 *   MBS0000400                  the cities (level 2) and a city's counties (level 3).
 */
package stubs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Element;

public final class PaymentServices {
    private PaymentServices() {
    }

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000000L);
    static final String TIMEOUT = "800005";

    static void register() {
        BankServer.register("MBS2000110", PaymentServices::rechargeCheck);
        BankServer.register("MBS2000120", PaymentServices::rechargeHold);
        BankServer.register("MBS2000130", PaymentServices::rechargePay);
        BankServer.register("MBS0000410", PaymentServices::charities);
        BankServer.register("MBS0000420", PaymentServices::donationHold);
        BankServer.register("MBS0000430", PaymentServices::donationPay);
        BankServer.register("MBS9900100", PaymentServices::billQuery);
        BankServer.register("MBS9900200", PaymentServices::billHold);
        BankServer.register("MBS9900300", PaymentServices::billPay);
        BankServer.register("MBS5000110", PaymentServices::points);
        BankServer.register("MBS5000120", PaymentServices::savePoint);
        BankServer.register("MBS5000130", PaymentServices::withdraw);
        BankServer.register("MBS0000400", PaymentServices::areas);
    }

    // ---------------------------------------------------------------- data

    public static final class Charity {
        public String acct, name, branch, memo;
        public BigDecimal bal;
        public boolean timeout;
    }

    public static final class Bill {
        public String kind, payNb, bsnNb, powerNb, name, address, count, month, nextMonth;
        public BigDecimal due, balance;
    }

    public static final class Point {
        public String merNode, merName, contact, address, cityId, countyId;
        public boolean timeout;
    }

    /** The in-memory state of this area, made once per server from payments.xml. */
    public static final class State {
        final Element root;
        public final Map<String, Charity> charities = new LinkedHashMap<>();
        public final List<Bill> bills = new ArrayList<>();
        public final List<Point> points = new ArrayList<>();
        /** Saved points (merNode) by customer mobile. */
        public final Map<String, List<String>> saved = new ConcurrentHashMap<>();

        State(Element root) {
            this.root = root;
            for (Element e : Bank.children(root, "charity")) {
                Charity c = new Charity();
                c.acct = Bank.attr(e, "rcvAcctNb");
                c.name = Bank.attr(e, "rcvNm");
                c.branch = Bank.attr(e, "rcvBrchId");
                c.memo = Bank.attr(e, "memo");
                c.bal = new BigDecimal(Bank.attr(e, "bal"));
                c.timeout = "true".equals(Bank.attr(e, "timeout"));
                charities.put(c.acct, c);
            }
            for (Element e : Bank.children(root, "bill")) {
                Bill b = new Bill();
                b.kind = Bank.attr(e, "kind");
                b.payNb = Bank.attr(e, "payNb");
                b.bsnNb = Bank.attr(e, "bsnNb");
                b.powerNb = Bank.attr(e, "powerNb");
                b.name = Bank.attr(e, "name");
                b.address = Bank.attr(e, "address");
                b.count = Bank.attr(e, "count");
                b.month = Bank.attr(e, "month");
                b.nextMonth = Bank.attr(e, "nextMonth");
                b.due = new BigDecimal(Bank.attr(e, "due"));
                b.balance = new BigDecimal(Bank.attr(e, "balance"));
                bills.add(b);
            }
            for (Element e : Bank.children(root, "point")) {
                Point p = new Point();
                p.merNode = Bank.attr(e, "merNode");
                p.merName = Bank.attr(e, "merName");
                p.contact = Bank.attr(e, "contact");
                p.address = Bank.attr(e, "address");
                p.cityId = Bank.attr(e, "cityId");
                p.countyId = Bank.attr(e, "countyId");
                p.timeout = "true".equals(Bank.attr(e, "timeout"));
                points.add(p);
            }
            for (Element e : Bank.children(root, "saved")) {
                saved.computeIfAbsent(Bank.attr(e, "mobile"), k -> new ArrayList<>()).add(Bank.attr(e, "merNode"));
            }
        }

        public Bill bill(String kind, String payNb) {
            for (Bill b : bills) {
                if (b.kind.equals(kind) && b.payNb.equals(payNb)) return b;
            }
            return null;
        }

        public Point point(String merNode) {
            for (Point p : points) {
                if (p.merNode.equals(merNode)) return p;
            }
            return null;
        }

        public List<String> saved(Customer c) {
            return saved.computeIfAbsent(c.mobile, k -> new ArrayList<>());
        }
    }

    public static State state(Bank bank) {
        return bank.state("payments", () -> new State(bank.area("payments")));
    }

    // ---------------------------------------------------------------- shared steps

    /** A held order of one session, paid by its seqNb with the SMS code sent for it. */
    static final class Pending {
        String seqNb, smsCode;
        String acct, payee, memo;
        BigDecimal amt;
        Object target;
    }

    private static Pending hold(Req req, String kind) {
        Customer c = req.customer();
        Pending p = new Pending();
        p.seqNb = String.format("%012d", SEQ.incrementAndGet());
        p.smsCode = BankServer.newSmsCode(c);
        req.session.data.put("payments." + kind, p);
        return p;
    }

    /** The held order of this kind, checked against the request's seqNb, SMS code and password. */
    private static Pending take(Req req, String kind, boolean checkSms) {
        Customer c = req.customer();
        Pending p = (Pending) req.session.data.get("payments." + kind);
        if (p == null || !p.seqNb.equals(req.get("seqNb"))) throw Reply.fail("交易流水号不存在，请重新发起交易");
        if (checkSms && !p.smsCode.equals(req.get("checkCode"))) throw Reply.fail("短信验证码错误");
        if (!req.get("payPwd").equalsIgnoreCase(c.payPwd)) throw Reply.fail("支付密码错误");
        req.session.data.remove("payments." + kind);
        return p;
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.replace(",", ""));
            if (v.signum() <= 0) throw Reply.fail("金额必须大于0");
            return v;
        } catch (NumberFormatException e) {
            throw Reply.fail("金额格式有误");
        }
    }

    /** A payer account of the customer that is usable and holds the amount. */
    private static Account payer(Req req, String acct, BigDecimal amt) {
        Account a = req.account(acct);
        if (!"正常".equals(a.status)) throw Reply.fail("账户状态为" + a.status + "，不能付款");
        if (a.avlBal.compareTo(amt) < 0) throw Reply.fail("账户可用余额不足");
        return a;
    }

    // ---------------------------------------------------------------- mobile top-up

    private static Element operator(Req req, String mobile) {
        if (mobile.length() == 11) {
            for (Element op : Bank.children(state(req.bank).root, "operator")) {
                for (String prefix : Bank.attr(op, "prefixes").split(",")) {
                    if (mobile.startsWith(prefix)) return op;
                }
            }
        }
        throw Reply.fail("暂不支持该号码充值");
    }

    static Reply rechargeCheck(Req req) {
        req.customer();
        Element op = operator(req, req.get("mobile"));
        Reply r = Reply.ok("查询成功").put("provider", Bank.attr(op, "name"));
        for (Element f : Bank.children(op, "face")) {
            r.item().put("caseId", Bank.attr(f, "caseId")).put("payAmt", Bank.attr(f, "payAmt"))
                    .put("showAmt", Bank.attr(f, "showAmt"));
        }
        return r;
    }

    static Reply rechargeHold(Req req) {
        req.customer();
        String mobile = req.get("mobile");
        Element op = operator(req, mobile);
        for (Element f : Bank.children(op, "face")) {
            if (Bank.attr(f, "caseId").equals(req.get("caseId"))) {
                Pending p = hold(req, "recharge");
                p.payee = mobile;
                p.amt = new BigDecimal(Bank.attr(f, "payAmt"));
                p.memo = Bank.attr(f, "showAmt");
                return Reply.ok("短信验证码已发送").put("seqNb", p.seqNb).put("transAmt", Reply.money(p.amt));
            }
        }
        throw Reply.fail("充值面额不存在");
    }

    static Reply rechargePay(Req req) {
        Pending p = take(req, "recharge", true);
        Account a = payer(req, req.get("cardAcctNb"), p.amt);
        for (Element busy : Bank.children(state(req.bank).root, "busy")) {
            if (Bank.attr(busy, "mobile").equals(p.payee)) throw Reply.fail(TIMEOUT, "交易超时");
        }
        a.post("D", p.amt, "手机充值", p.payee + "充值" + p.memo + "元", "手机银行", "", "");
        return Reply.ok("充值成功");
    }

    // ---------------------------------------------------------------- donations

    static Reply charities(Req req) {
        req.customer();
        Reply r = Reply.ok("查询成功");
        for (Charity c : state(req.bank).charities.values()) {
            r.item().put("rcvAcctNb", c.acct).put("rcvNm", c.name).put("rcvBrchId", c.branch).put("memo", c.memo);
        }
        return r;
    }

    static Reply donationHold(Req req) {
        Charity c = state(req.bank).charities.get(req.get("pyeAcctNb"));
        if (c == null) throw Reply.fail("收款账户不是公益捐款账户");
        if (!c.name.equals(req.get("pyeNm"))) throw Reply.fail("收款人户名与账号不符");
        BigDecimal amt = amount(req.get("transAmt"));
        Account a = payer(req, req.get("pyrAcctNb"), amt);
        Pending p = hold(req, "donation");
        p.acct = a.acct;
        p.amt = amt;
        p.memo = req.get("addMsg");
        p.target = c;
        return Reply.ok("短信验证码已发送").put("seqNb", p.seqNb).put("fee", "0.00");
    }

    static Reply donationPay(Req req) {
        Pending p = take(req, "donation", true);
        Charity c = (Charity) p.target;
        Account a = payer(req, p.acct, p.amt);
        if (c.timeout) throw Reply.fail(TIMEOUT, "交易超时");
        a.post("D", p.amt, "公益捐款", p.memo, "手机银行", c.acct, c.name);
        c.bal = c.bal.add(p.amt);
        return Reply.ok("捐款成功").put("transAmt", Reply.money(p.amt)).put("fee", "0.00");
    }

    // ---------------------------------------------------------------- bills

    private static Bill bill(Req req) {
        State s = state(req.bank);
        Bill b = s.bill(req.get("midTransNb"), req.get("payNb"));
        if (b == null) throw Reply.fail("缴费号码不存在");
        return b;
    }

    static Reply billQuery(Req req) {
        req.customer();
        Bill b = bill(req);
        if ("100052".equals(b.kind)
                && !(b.bsnNb.equals(req.get("bsnNb")) && b.powerNb.equals(req.get("powerNb")))) {
            throw Reply.fail("该用电户号不属于所选供电局");
        }
        Reply r = Reply.ok("查询成功");
        switch (b.kind) {
        case "100052":
            return r.put("back1", b.name).put("back2", b.address).put("back3", b.count).put("back4", Reply.money(b.due));
        case "100080":
            return r.put("back1", b.name).put("back3", Reply.money(b.balance)).put("back4", b.nextMonth)
                    .put("back5", b.month).put("back6", Reply.money(b.due));
        default:
            return r.put("back2", b.name).put("back4", Reply.money(b.balance));
        }
    }

    static Reply billHold(Req req) {
        Bill b = bill(req);
        BigDecimal amt = amount(req.get("payAmt"));
        Account a = payer(req, req.get("cardAcctNb"), amt);
        Pending p = hold(req, "bill");
        p.acct = a.acct;
        p.amt = amt;
        p.target = b;
        return Reply.ok("短信验证码已发送").put("seqNb", p.seqNb);
    }

    static Reply billPay(Req req) {
        Pending p = take(req, "bill", true);
        Bill b = (Bill) p.target;
        Account a = payer(req, p.acct, p.amt);
        a.post("D", p.amt, "缴费", b.payNb, "手机银行", "", "");
        BigDecimal toDue = p.amt.min(b.due);
        b.due = b.due.subtract(toDue);
        b.balance = b.balance.add(p.amt.subtract(toDue));
        if (b.due.signum() == 0 && !b.count.isEmpty()) b.count = "0";
        return Reply.ok("缴费成功").put("payNb", b.payNb).put("cardAcctNb", a.acct).put("payAmt", Reply.money(p.amt));
    }

    // ---------------------------------------------------------------- help-farmers withdrawal

    private static void item(Reply r, Point p) {
        r.item().put("merNode", p.merNode).put("merName", p.merName).put("contact", p.contact)
                .put("address", p.address).put("cityId", p.cityId).put("countyId", p.countyId);
    }

    /** operTyp 2: the customer's saved points; operTyp 1: points matching the filters, paged. */
    static Reply points(Req req) {
        Customer c = req.customer();
        State s = state(req.bank);
        Reply r = Reply.ok("查询成功");
        if ("2".equals(req.get("operTyp"))) {
            for (String node : s.saved(c)) {
                Point p = s.point(node);
                if (p != null) item(r, p);
            }
            return r;
        }
        List<Point> found = new ArrayList<>();
        for (Point p : s.points) {
            if (matches(p.merNode, req.get("merNode"), true) && matches(p.cityId, req.get("cityId"), true)
                    && matches(p.countyId, req.get("countyId"), true) && matches(p.address, req.get("address"), false)
                    && matches(p.contact, req.get("contact"), false) && matches(p.merName, req.get("merName"), false)) {
                found.add(p);
            }
        }
        int from = req.number("turnPageBgnPos", 0);
        int qnt = req.number("turnPageShowQnt", found.size());
        r.put("turnPageTotalQnt", String.valueOf(found.size()));
        for (int i = from; i < found.size() && i < from + qnt; i++) item(r, found.get(i));
        return r;
    }

    private static boolean matches(String value, String filter, boolean exact) {
        return filter.isEmpty() || (exact ? value.equals(filter) : value.contains(filter));
    }

    /** operTyp 0 saves the point for the customer, operTyp 1 drops it. */
    static Reply savePoint(Req req) {
        Customer c = req.customer();
        State s = state(req.bank);
        String node = req.get("merNode");
        List<String> saved = s.saved(c);
        if ("1".equals(req.get("operTyp"))) {
            if (!saved.remove(node)) throw Reply.fail("该取款点不是常用取款点");
            return Reply.ok("删除成功");
        }
        if (s.point(node) == null) throw Reply.fail("取款点不存在");
        if (saved.contains(node)) throw Reply.fail("该取款点已是常用取款点");
        saved.add(node);
        return Reply.ok("添加成功");
    }

    static Reply withdraw(Req req) {
        Customer c = req.customer();
        State s = state(req.bank);
        if (!req.get("payPwd").equalsIgnoreCase(c.payPwd)) throw Reply.fail("支付密码错误");
        Point p = s.point(req.get("merNode"));
        if (p == null) throw Reply.fail("取款点不存在");
        BigDecimal amt = amount(req.get("transAmt"));
        if (amt.remainder(BigDecimal.TEN).signum() != 0 || amt.compareTo(new BigDecimal("1000")) > 0) {
            throw Reply.fail("取现金额须为10的倍数且不超过1000元");
        }
        Account a = payer(req, req.get("pyrAcctNb"), amt);
        if (p.timeout) throw Reply.fail(TIMEOUT, "交易超时");
        a.post("D", amt, "助农取款", p.merName, "助农取款点", "", p.merName);
        if ("1".equals(req.get("isSaveMer"))) {
            List<String> saved = s.saved(c);
            if (!saved.contains(p.merNode)) saved.add(p.merNode);
        }
        return Reply.ok("取款成功").put("transAmt", Reply.money(amt)).put("merNode", p.merNode)
                .put("merName", p.merName).put("pyrAcctNb", a.acct);
    }

    /** level 2: the cities; level 3: the counties of city parentId. */
    static Reply areas(Req req) {
        req.customer();
        Reply r = Reply.ok("查询成功");
        for (Element city : Bank.children(state(req.bank).root, "city")) {
            if ("2".equals(req.get("level"))) {
                r.item().put("id", Bank.attr(city, "id")).put("name", Bank.attr(city, "name"));
            } else if (Bank.attr(city, "id").equals(req.get("parentId"))) {
                for (Element county : Bank.children(city, "county")) {
                    r.item().put("id", Bank.attr(county, "id")).put("name", Bank.attr(county, "name"));
                }
            }
        }
        return r;
    }
}
