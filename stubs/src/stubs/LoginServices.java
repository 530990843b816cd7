/*
 * LoginServices: version check (MBS0000260) and login (MBS0000050) of the STAND-IN bank server
 * (stubs/), not the real bank's. Answers are worked out from stubs/data/bank.xml and the request.
 */
package stubs;

import java.time.LocalDateTime;

final class LoginServices {
    private LoginServices() {
    }

    static void register() {
        BankServer.register("MBS0000260", LoginServices::versionCheck);
        BankServer.register("MBS0000050", LoginServices::login);
    }

    /** verStt 0 same or newer, 1 a newer version is offered, 2 below the minimum: forced update. */
    static Reply versionCheck(Req req) {
        String ver = req.get("ver");
        Reply r;
        if (compare(ver, req.bank.minVersion) < 0) {
            r = Reply.ok("当前版本过低，请更新到" + req.bank.version + "版本").put("verStt", "2");
        } else if (compare(ver, req.bank.version) < 0) {
            r = Reply.ok("有" + req.bank.version + "版本可以更新").put("verStt", "1");
        } else {
            r = Reply.ok("当前已是最新版本").put("verStt", "0");
        }
        return r.put("ver", req.bank.version).put("url", req.bank.updateUrl);
    }

    /** Compares dotted versions number by number ("1.10" > "1.9"); missing parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static long part(String[] p, int i) {
        return i < p.length && !p[i].isEmpty() ? Long.parseLong(p[i]) : 0;
    }

    /** Login by mobile or nickname (sent in the "moblie" element) and the sha1Hex password. */
    static Reply login(Req req) {
        String login = req.get("moblie");
        if (login.isEmpty()) login = req.get("mobile");
        if (login.isEmpty()) login = req.get("name");
        Customer c = req.bank.customer(login);
        if (req.session != null) req.session.customer = null;
        if (c == null) throw Reply.fail("用户不存在，请检查手机号或昵称");
        if (!c.loginPwd.equalsIgnoreCase(req.get("pwd"))) throw Reply.fail("登录密码错误，请重新输入");
        String previous = c.lastLogon;
        c.logonCount++;
        c.lastLogon = LocalDateTime.now().format(Bank.TIME);
        req.session.customer = c;
        return Reply.ok("登录成功")
                .put("custNm", c.name)
                .put("name", c.nickname)
                .put("remMsg", c.remMsg)
                .put("lastLogonDate", previous)
                .put("logonCount", String.valueOf(c.logonCount))
                .put("busiTyp", c.busiTyp);
    }
}
