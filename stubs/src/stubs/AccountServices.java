/*
 * AccountServices: account queries of the STAND-IN bank server (stubs/), not the real bank's:
 * MBS0000070 linked accounts, 0030 balance, 0040 sub-accounts, 0060 transactions.
 * Answers are worked out from the session customer's data and the request. The account list and
 * the one-page helper here also serve DepositServices (0090) and TransferServices.
 */
package stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

final class AccountServices {
    private AccountServices() {
    }

    static void register() {
        BankServer.register("MBS0000070", req -> accounts(req, "", "true".equals(req.get("filter"))));
        BankServer.register("MBS0000030", AccountServices::balance);
        BankServer.register("MBS0000040", AccountServices::subAccounts);
        BankServer.register("MBS0000060", AccountServices::transactions);
    }

    /**
     * The customer's linked accounts of this type (all when type is empty); usableOnly keeps only
     * those in normal status. MBS0000070: every type, filter "true" (payer pickers) keeps usable ones;
     * MBS0000090 (DepositServices): type acctTyp, acctFlg "1" keeps usable ones.
     */
    static Reply accounts(Req req, String type, boolean usableOnly) {
        Reply r = Reply.ok("查询成功");
        for (Account a : req.customer().accounts) {
            if (!type.isEmpty() && !type.equals(a.type)) continue;
            if (usableOnly && !"正常".equals(a.status)) continue;
            r.item().put("acct", a.acct).put("alias", a.alias).put("stt", a.status)
                    .put("acctTyp", a.type).put("openBrchNm", a.branch);
        }
        return r;
    }

    /** One account's balances (account number in "acct"). */
    static Reply balance(Req req) {
        Account a = req.account(req.get("acct"));
        return Reply.ok("查询成功")
                .put("openBrchNm", a.branch)
                .put("bal", Reply.money(a.bal))
                .put("avlBal", Reply.money(a.avlBal))
                .put("acctTyp", a.type)
                .put("openDt", a.openDt)
                .put("currencyTyp", a.currency)
                .put("acctStat", a.status)
                .put("savePeriod", a.savePeriod);
    }

    /** The account's sub-accounts, of type acctTyp when given; qryPwd is checked when given. */
    static Reply subAccounts(Req req) {
        Account a = req.account(req.get("acct"));
        String pwd = req.get("qryPwd");
        if (!pwd.isEmpty() && !pwd.equalsIgnoreCase(a.pwd)) throw Reply.fail("查询密码错误");
        String type = req.get("acctTyp");
        Reply r = Reply.ok("查询成功");
        for (SubAccount s : a.subs) {
            if (!type.isEmpty() && !type.equals(s.typeCd)) continue;
            r.item().put("acctTyp", s.type).put("openDt", s.openDt).put("dueDt", s.dueDt)
                    .put("bal", Reply.money(s.bal)).put("savePeriod", s.period)
                    .put("acctStat", s.status).put("subAcct", s.subAcct)
                    .put("avlBal", Reply.money(s.avlBal)).put("intrstRate", s.rate);
        }
        return r;
    }

    /** Transactions dated bgnDt..endDt (yyyyMMdd, inclusive), newest first, one page. */
    static Reply transactions(Req req) {
        Account a = req.account(req.get("acct"));
        String from = req.get("bgnDt"), to = req.get("endDt");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw Reply.fail("起始日期应小于截止日期");
        List<Txn> found = new ArrayList<>();
        for (Txn t : a.txns) {
            if ((from.isEmpty() || t.date.compareTo(from) >= 0) && (to.isEmpty() || t.date.compareTo(to) <= 0)) {
                found.add(0, t);
            }
        }
        found.sort(Comparator.comparing((Txn t) -> t.date).reversed());
        return page(req, found, (it, t) -> {
            boolean credit = "C".equals(t.dc);
            it.put("transChnl", t.channel)
                    .put("debitAmt", credit ? "0.00" : Reply.money(t.amt))
                    .put("creditAmt", credit ? Reply.money(t.amt) : "0.00")
                    .put("bal", Reply.money(t.bal))
                    .put("memo", t.memo)
                    .put("remark", t.remark)
                    .put("loanCreditFlg", t.dc)
                    .put("tranDt", t.date)
                    .put("oppoAcct", t.oppoAcct)
                    .put("oppoAcctNm", t.oppoAcctNm);
        });
    }

    /**
     * One page of the found rows, each written by item: turnPageBgnPos is 1-based (the client asks 1,
     * then rows loaded + 1; default 1), turnPageShowQnt rows (default 10); turnPageTotalQnt is the
     * number of found rows.
     */
    static <T> Reply page(Req req, List<T> found, BiConsumer<Reply.Item, T> item) {
        int pos = Math.max(1, req.number("turnPageBgnPos", 1));
        int qnt = Math.max(1, req.number("turnPageShowQnt", 10));
        Reply r = Reply.ok("查询成功").put("turnPageTotalQnt", String.valueOf(found.size()));
        for (int i = pos - 1; i < found.size() && i < pos - 1 + qnt; i++) {
            item.accept(r.item(), found.get(i));
        }
        return r;
    }
}
