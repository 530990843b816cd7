/*
 * SettingsServices: the settings requests of the STAND-IN bank server (stubs/), not the real bank's:
 * MBS0000180 password change, 0300 nickname, 0350 reserved message, 0360 unbind this phone.
 * They change the session customer's data in memory, so the next login (MBS0000050) sees it.
 */
package stubs;

final class SettingsServices {
    private SettingsServices() {
    }

    static void register() {
        BankServer.register("MBS0000180", SettingsServices::changePassword);
        BankServer.register("MBS0000300", SettingsServices::nickname);
        BankServer.register("MBS0000350", SettingsServices::reservedMessage);
        BankServer.register("MBS0000360", SettingsServices::unbind);
    }

    /** pwdFlg 1 = login password, 2 = payment password; oldPwd must match, newPwd is stored. */
    static Reply changePassword(Req req) {
        Customer c = req.customer();
        String flag = req.get("pwdFlg");
        String newPwd = req.get("newPwd");
        if (newPwd.isEmpty()) throw Reply.fail("新密码不能为空");
        if (flag.equals("1")) {
            if (!c.loginPwd.equalsIgnoreCase(req.get("oldPwd"))) throw Reply.fail("原登录密码错误");
            c.loginPwd = newPwd;
        } else if (flag.equals("2")) {
            if (!c.payPwd.equalsIgnoreCase(req.get("oldPwd"))) throw Reply.fail("原交易密码错误");
            c.payPwd = newPwd;
        } else {
            throw Reply.fail("密码类型错误");
        }
        return Reply.ok("修改密码成功");
    }

    /** Stores cstName as the nickname, unless another customer logs in by that name. */
    static Reply nickname(Req req) {
        Customer c = req.customer();
        String name = req.get("cstName");
        if (name.isEmpty()) throw Reply.fail("昵称不能为空");
        Customer other = req.bank.customer(name);
        if (other != null && other != c) throw Reply.fail("该昵称已被使用");
        c.nickname = name;
        return Reply.ok("修改昵称成功");
    }

    /** Stores remMsg, shown on the welcome page of the next login. */
    static Reply reservedMessage(Req req) {
        Customer c = req.customer();
        c.remMsg = req.get("remMsg");
        return Reply.ok("修改预留信息成功");
    }

    /** Checks payPwd, then unbinds the phone: the session's customer is logged out. */
    static Reply unbind(Req req) {
        Customer c = req.customer();
        if (!c.payPwd.equalsIgnoreCase(req.get("payPwd"))) throw Reply.fail("交易密码错误");
        req.session.customer = null;
        return Reply.ok("手机解绑成功");
    }
}
