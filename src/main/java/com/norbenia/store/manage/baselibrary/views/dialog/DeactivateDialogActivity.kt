/*
 * Opens only to show a message dialog that says the account is deactivated. The dialog cannot be
 * cancelled and has an empty cancel text, so confirm is the only way out. Confirm finishes this
 * activity and asks ActivityManager to start the logon screen, using the application instance as
 * the context.
 */
package com.norbenia.store.manage.baselibrary.views.dialog

import android.app.Activity
import android.os.Bundle
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication
import com.norbenia.store.manage.baselibrary.utils.ActivityManager

class DeactivateDialogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The builder is created and shown in onCreate, so it appears as soon as this activity
        // starts.
        val mMessageDialog = MessageDialog.Builder(this@DeactivateDialogActivity)
            .setTitleText("账号停用")
            .setMessage(
                "您的账号已停用，无法使用应用及提现收款，请尽快联系客服处理。\n" +
                        "客服电话：12345678900"
            )
            .setCancelText("")
            .setCancelable(false)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The activity finishes before the logon start is requested, and the
                    // application instance is passed instead of this finishing activity.
                    this@DeactivateDialogActivity.finish()
                    ActivityManager.getInstance().startLogonActivity(BasicLibApplication.getInstance())
                }

                override fun onCancel(dialog: BaseDialog?) {
                    // Only the default handling runs here.
                    super.onCancel(dialog)
                }
            })
        mMessageDialog.show()

    }
}
