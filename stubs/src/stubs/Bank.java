/*
 * Bank: the data model of the STAND-IN bank server (stubs/), not the real bank's.
 * Read from stubs/data/bank.xml at start and kept in memory (changes are not written back).
 * Date attributes are yyyyMMdd, or -N / +N for N days before / after the server started.
 */
package stubs;

import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class Bank {
    /** The server's current client version, the lowest version it still accepts, the download url. */
    public String version, minVersion, updateUrl;
    /** Sessions idle longer than this are dropped. */
    public int sessionTimeoutSeconds;
    public final List<Customer> customers = new ArrayList<>();

    private final Map<String, Element> areas = new ConcurrentHashMap<>();
    private final Map<String, Object> states = new ConcurrentHashMap<>();

    static Bank load(Path file) throws Exception {
        Element root = parseXml(Files.readString(file, StandardCharsets.UTF_8));
        Bank b = new Bank();
        b.version = attr(root, "version");
        b.minVersion = attr(root, "minVersion");
        b.updateUrl = attr(root, "updateUrl");
        b.sessionTimeoutSeconds = Integer.parseInt(attr(root, "sessionTimeout"));
        for (Element ce : children(root, "customer")) {
            Customer c = new Customer();
            c.mobile = attr(ce, "mobile");
            c.nickname = attr(ce, "nickname");
            c.loginPwd = attr(ce, "loginPwd");
            c.payPwd = attr(ce, "payPwd");
            c.name = attr(ce, "name");
            c.remMsg = attr(ce, "remMsg");
            c.logonCount = Integer.parseInt(attr(ce, "logonCount"));
            c.lastLogon = attr(ce, "lastLogon");
            c.busiTyp = attr(ce, "busiTyp");
            for (Element ae : children(ce, "account")) {
                Account a = account(ae, c);
                for (Element se : children(ae, "sub")) {
                    SubAccount s = new SubAccount();
                    s.subAcct = attr(se, "subAcct");
                    s.typeCd = attr(se, "typeCd");
                    s.type = attr(se, "type");
                    s.openDt = date(attr(se, "openDt"));
                    s.dueDt = date(attr(se, "dueDt"));
                    s.bal = new BigDecimal(attr(se, "bal"));
                    s.avlBal = new BigDecimal(attr(se, "avlBal"));
                    s.rate = attr(se, "rate");
                    s.period = attr(se, "period");
                    s.status = attr(se, "status");
                    a.subs.add(s);
                }
                for (Element te : children(ae, "txn")) {
                    Txn t = new Txn();
                    t.date = date(attr(te, "date"));
                    t.dc = attr(te, "dc");
                    t.amt = new BigDecimal(attr(te, "amt"));
                    t.bal = new BigDecimal(attr(te, "bal"));
                    t.memo = attr(te, "memo");
                    t.remark = attr(te, "remark");
                    t.channel = attr(te, "channel");
                    t.oppoAcct = attr(te, "oppoAcct");
                    t.oppoAcctNm = attr(te, "oppoAcctNm");
                    a.txns.add(t);
                }
                c.accounts.add(a);
            }
            b.customers.add(c);
        }
        return b;
    }

    /** An <account> element's own attributes (not its subs and txns) as an Account of owner. */
    static Account account(Element ae, Customer owner) {
        Account a = new Account();
        a.owner = owner;
        a.acct = attr(ae, "acct");
        a.alias = attr(ae, "alias");
        a.type = attr(ae, "type");
        a.status = attr(ae, "status");
        a.branch = attr(ae, "branch");
        a.currency = attr(ae, "currency");
        a.bal = new BigDecimal(attr(ae, "bal"));
        a.avlBal = new BigDecimal(attr(ae, "avlBal"));
        a.pwd = attr(ae, "pwd");
        a.openDt = date(attr(ae, "openDt"));
        a.savePeriod = attr(ae, "savePeriod");
        return a;
    }

    /** The customer with this mobile number or nickname, or null. */
    public Customer customer(String mobileOrNickname) {
        for (Customer c : customers) {
            if (c.mobile.equals(mobileOrNickname)) return c;
        }
        for (Customer c : customers) {
            if (c.nickname.equals(mobileOrNickname)) return c;
        }
        return null;
    }

    /** Any customer's account with this number, or null (e.g. a transfer's payee). */
    public Account anyAccount(String acct) {
        for (Customer c : customers) {
            Account a = c.account(acct);
            if (a != null) return a;
        }
        return null;
    }

    /** Root element of stubs/data/<area>.xml, read once per server. */
    public Element area(String area) {
        return areas.computeIfAbsent(area, k -> {
            try {
                Path f = BankServer.dir().resolve("data/" + k + ".xml");
                return parseXml(Files.readString(f, StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("stubs/data/" + k + ".xml: " + e, e);
            }
        });
    }

    /** An area's own in-memory state, made once per server by the supplier. */
    @SuppressWarnings("unchecked")
    public <T> T state(String key, Supplier<T> make) {
        return (T) states.computeIfAbsent(key, k -> make.get());
    }

    // ---- XML helpers for data files ----

    public static Element parseXml(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /** The attribute's value, "" when absent. */
    public static String attr(Element e, String name) {
        return e.getAttribute(name);
    }

    /** Direct child elements with this tag name. */
    public static List<Element> children(Element parent, String tag) {
        List<Element> l = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(tag)) l.add((Element) n);
        }
        return l;
    }

    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** A time as the client shows it, e.g. a logon's or a transfer's. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** A data date: yyyyMMdd kept as is, -N / +N made N days before / after today, "" kept. */
    public static String date(String v) {
        if (v.startsWith("+")) return LocalDate.now().plusDays(Long.parseLong(v.substring(1))).format(DAY);
        if (v.startsWith("-")) return LocalDate.now().minusDays(Long.parseLong(v.substring(1))).format(DAY);
        return v;
    }
}
