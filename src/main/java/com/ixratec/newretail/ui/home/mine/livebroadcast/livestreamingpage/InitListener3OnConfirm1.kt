/*
 * Asks for microphone access before live pushing can start, but only when RECORD_AUDIO is not yet
 * granted. It first shows a message dialog explaining the request, and only confirming that dialog
 * triggers the real runtime request through the activity. A grant starts the activity's pusher,
 * and a denial finishes the activity. If the permission is already held, invoke does nothing at
 * all.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.permissionx.guolindev.PermissionX
import com.norbenia.store.manage.baselibrary.viewext.requestPermissionsFromActivity
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.ixratec.newretail.R

internal class InitListener3OnConfirm1(
    private val activity: LiveStreamingPageActivity
) : () -> Unit {

    override fun invoke() { // 申请麦克风权限
        if (!PermissionX.isGranted(activity.context, "android.permission.RECORD_AUDIO")) {
            MessageDialog.Builder(activity.context)
                .setTitle("申请麦克风权限")
                .setMessage(
                    activity.resources.getString(R.string.app_name)
                            + "需要申请麦克风权限，以便您能正常使用拍摄视频时录音。拒绝或取消授权不影响使用其他服务"
                )
                .setListener(object : MessageDialog.OnListener {
                    // Only confirm is handled here, so closing the dialog any other way neither
                    // requests the permission nor starts pushing.
                    override fun onConfirm(dialog: BaseDialog?) {
                        activity.requestPermissionsFromActivity(
                            arrayOf<String>("android.permission.RECORD_AUDIO"),
                            onPermissionDenied = {
                                activity.finish()
                            })
                        {
                            // Runs only after the permission is granted.
                            activity.startPusher()
                        }
                    }
                })
                .show()
        }


    }
}
