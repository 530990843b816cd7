/*
 * Dispatches main-menu taps by the text of the tapped StatusMessage item. Before login, every item
 * opens the login view. After login, each known label starts its screen with a plain Intent,
 * starts a request through BankRequestManager or the activity, or, for 股金查询, asks for the payment
 * password in a dialog. The label 银联商圈 and any label that matches no branch do nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.bridetor.gx.ui.ActivityAccountInquiry;
import com.bridetor.gx.ui.ActivityAccountManageFirst;
import com.bridetor.gx.ui.ActivityInnerTransfer;
import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityMobileRechargeCheck;
import com.bridetor.gx.ui.ActivityOuterTransfer;
import com.bridetor.gx.ui.ActivityPublicWelGather;
import com.bridetor.gx.ui.ActivitySetting;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawals;
import com.bridetor.gx.ui.DealTransferSearch;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.gx.ui.inner_outer.ActivityFinancailMenu;
import com.bridetor.gx.ui.repayment.ActivityrepaymentMenu;
import com.bridetor.gx.util.MyApplication;

/**
 * 主菜单监听器
 */
public class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityLogin activity;

    public MainMenuItemClickListener(ActivityLogin activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold StatusMessage items; any other type makes this cast throw
        // ClassCastException.
        StatusMessage item = (StatusMessage) parent.getItemAtPosition(position);

        // 获取菜单单击事件字符串
        String eventStr = item.message;

        // While isLoggedIn is false, every item leads to the login view instead of its feature.
        if (!MyApplication.isLoggedIn) {

            activity.initLoginView();

        } else {

            // Matching is exact string equality against these Chinese labels, so the adapter's
            // labels must equal the literals character for character.
            if (eventStr.equals("账户查询")) { // 账户查询
                // Account query does not open a screen directly. It passes 0 and
                // ActivityAccountInquiry.class to BankRequestManager, built with activity.context.
                BankRequestManager.getInstance(activity.context)
                        .queryAccountList(0,ActivityAccountInquiry.class);

            } else if (eventStr.equals("账户管理")) { // 账户管理
                // Intents here use the activity itself as the context, while dialogs and requests
                // in this method use activity.context.
                Intent intent = new Intent(activity,
                        ActivityAccountManageFirst.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("行内转账")) { // 行内转账
                Intent intent = new Intent(activity,
                        ActivityInnerTransfer.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("跨行快汇")) {// 跨行转账
                Intent intent = new Intent(activity,
                        ActivityOuterTransfer.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("转账查询")) { // 转账查询
                Intent intent = new Intent(activity,
                        DealTransferSearch.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("手机充值")) {// 手机充值
                Intent intent = new Intent(activity,
                        ActivityMobileRechargeCheck.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("理财业务")) {//理财业务
                Intent intent = new Intent(activity,
                        ActivityFinancailMenu.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("助农取款")) {// 助农取款
                Intent intent = new Intent(activity,
                        ActivityHelpFarmersMenu.class);
                activity.startActivity(intent);
            } else if (eventStr.equals("无卡取款")) {// 无卡取款
                Intent intent = new Intent(activity,
                        ActivityWithdrawals.class);
                activity.startActivity(intent);
            } else if (eventStr
                    .equals("贷款查询")) {// 贷款查询
                // Loan query starts a request on the activity instead of opening a screen.
                activity.requestServiceInfo();
            } else if (eventStr
                    .equals("设置")) {// 设置
                Intent intent = new Intent(activity,
                        ActivitySetting.class);
                activity.startActivity(intent);

            } else if (eventStr
                    .equals("公益捐款")) {// 公益捐款
                Intent intent = new Intent(activity,
                        ActivityPublicWelGather.class);
                activity.startActivity(intent);
            } else if (eventStr
                    .equals("公共缴费")) {// 公共缴费
                Intent intent = new Intent(activity,
                        ActivityrepaymentMenu.class);
                activity.startActivity(intent);
            } else if (eventStr
                    .equals("银联商圈")) {// 银联商圈
            } else if (eventStr
                    .equals("股金查询")) {// 股金查询
                // A new password EditText is created on each tap and stored in
                // activity.payPwdEdit, replacing any earlier one. The text class combined with the
                // password variation masks the typed characters.
                activity.payPwdEdit = new EditText(activity.context);
                activity.payPwdEdit.setWidth(160);
                activity.payPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                // The dialog's positive handler is a LoginPasswordClickListener built from this
                // listener, and null is passed as the last argument.
                AppUtil.createInputDialog(activity.context,
                        "请输入支付密码", "密码", activity.payPwdEdit,
                        new LoginPasswordClickListener(this), null).show();
            }
        }
    }
}
