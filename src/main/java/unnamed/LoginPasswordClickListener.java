/*
 * Confirm button of the payment-password dialog opened by the main menu item listener. It reads
 * the entered password, closes the dialog and keyboard, validates the text and sends request
 * MBS5000300.
 */
package unnamed;

import android.content.DialogInterface;

class LoginPasswordClickListener implements DialogInterface.OnClickListener {

    final MainMenuItemClickListener owner;

    LoginPasswordClickListener(final MainMenuItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The password is read before the dialog is cancelled, while its edit field is still
        // available.
        owner.activity.payPassword = owner.activity.payPwdEdit.getText().toString();
        dialog.cancel();
        owner.activity.hideKeyboard();
        if (AppUtil.isEmpty(owner.activity.payPassword)) {
            AppUtil.showMessageDialog(owner.activity.context, "提示", "请输入密码");
        } else {
            // Only lengths 6 to 12 pass; for example 5 or 13 characters show the length message.
            if (owner.activity.payPassword.length() < 6 || owner.activity.payPassword.length() > 12) {
                AppUtil.showMessageDialog(owner.activity.context, "提示", "密码长度为6-12位");
            } else {
                AppUtil.showCancelableProgress(owner.activity.context);
                owner.activity.sendServiceRequest("MBS5000300", 0);
            }
        }
    }


}
