/*
 * AccountManageServices: account management of the STAND-IN bank server (stubs/), not the real
 * bank's: MBS0000020 links an account, MBS0000220 unlinks one, MBS9000110 reports one lost.
 * Accounts not linked yet come from stubs/data/accounts.xml; answers are worked out from the
 * session customer's data and the request. While the bank state "accounts.coreTimeout" (an
 * AtomicBoolean) is set, the loss report answers 800005, as when the core system does not answer
 * in time.
 */
package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.w3c.dom.Element;

final class AccountManageServices {
    private AccountManageServices() {
    }

    static void register() {
        BankServer.register("MBS0000020", AccountManageServices::add);
        BankServer.register("MBS0000220", AccountManageServices::remove);
        BankServer.register("MBS9000110", AccountManageServices::reportLoss);
    }

    /** Links one of the customer's unlinked accounts ("acct") once its password ("pwd") matches. */
    static Reply add(Req req) {
        Customer c = req.customer();
        String acct = req.get("acct");
        if (c.account(acct) != null) throw Reply.fail("该账户已是您的下挂账户");
        List<Account> free = unlinked(req.bank).get(c.mobile);
        Account found = null;
        for (Account a : free) {
            if (a.acct.equals(acct)) found = a;
        }
        if (found == null) throw Reply.fail("账户" + acct + "不存在或不属于您");
        if (!req.get("pwd").equalsIgnoreCase(found.pwd)) throw Reply.fail("账户密码错误");
        free.remove(found);
        c.accounts.add(found);
        return Reply.ok("添加下挂账户成功");
    }

    /** Unlinks the customer's account "acct"; it can be linked again later. */
    static Reply remove(Req req) {
        Account a = req.account(req.get("acct"));
        req.customer().accounts.remove(a);
        unlinked(req.bank).get(a.owner.mobile).add(a);
        return Reply.ok("删除下挂账户成功");
    }

    /** Marks the customer's account "acct" lost once its password ("pwd") matches; answers lostNb. */
    static Reply reportLoss(Req req) {
        Account a = req.account(req.get("acct"));
        if (!req.get("pwd").equalsIgnoreCase(a.pwd)) throw Reply.fail("账户密码错误");
        if ("挂失".equals(a.status)) throw Reply.fail("该账户已挂失");
        if (coreTimeout(req.bank).get()) throw Reply.fail("800005", "交易超时，请稍后查询挂失结果");
        a.status = "挂失";
        AtomicInteger seq = req.bank.state("accounts.lossSeq", AtomicInteger::new);
        String lostNb = "GS" + java.time.LocalDate.now().format(Bank.DAY)
                + String.format("%04d", seq.incrementAndGet());
        return Reply.ok("挂失成功").put("lostNb", lostNb);
    }

    /** Set to make the loss report time out (800005). */
    static AtomicBoolean coreTimeout(Bank bank) {
        return bank.state("accounts.coreTimeout", AtomicBoolean::new);
    }

    /** Each customer's unlinked accounts (by mobile), read from stubs/data/accounts.xml once per server. */
    static Map<String, List<Account>> unlinked(Bank bank) {
        return bank.state("accounts.unlinked", () -> {
            Map<String, List<Account>> m = new HashMap<>();
            for (Customer c : bank.customers) m.put(c.mobile, new ArrayList<>());
            for (Element ce : Bank.children(bank.area("accounts"), "customer")) {
                Customer c = bank.customer(Bank.attr(ce, "mobile"));
                for (Element ae : Bank.children(ce, "account")) {
                    m.get(c.mobile).add(Bank.account(ae, c));
                }
            }
            return m;
        });
    }
}
