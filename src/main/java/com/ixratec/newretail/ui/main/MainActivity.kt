/*
 * Hosts the app's main navigation screen and, once data loads, asks the view model for a version
 * check, the latest user agreement and, if none is cached, a welcome message. Every reply comes
 * back through one observer set up in initListener. That observer turns each reply into an upgrade
 * dialog, an agreement dialog or a cached value. Accepting the upgrade dialog calls downloadApk,
 * which writes progress into that same dialog and installs the file when done. The back callback
 * picks its action from the current navigation destination.
 */
package com.ixratec.newretail.ui.main

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.tool.PathSelector
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.utils.APKInstall
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.FileUtil
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.networklibrary.bean.UpVerRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ActivityMainBinding
import com.ixratec.newretail.ui.main.vm.MainViewModel
import com.ixratec.newretail.ui.main.vm.VersionUpgradeIntent
import com.ixratec.newretail.utils.room.MessageDataBase
import com.ixratec.newretail.viewext.initDownloader
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet, so
     * the first press on the main page always shows the toast.
     */
    var lastBackPressTime: Long = 0
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Set only when an upgrade reply arrives; downloadApk is reached only from this dialog's
     * confirm action, so it is set before the download callbacks write into it.
     */
    private var upgradeDialog: ToolAlertDialog? = null
    /**
     * Lazy, so one instance is shared: the dialog shown for the agreement is the same one
     * dismissed when the AgreementSignAction reply arrives.
     */
    private val agreementDialog: ToolAlertDialog by lazy { ToolAlertDialog(context) }
    override fun initParams() {
    }

    override fun initViews() {
    }

    override fun initData() {
        // Runs before any request is sent, so its setup is in place before an upgrade reply can
        // lead to downloadApk.
        initDownloader()
        viewModel.versionUpgrade(UpVerRequest("YOUR_APP_ID", PhoneUtils.getVersionCode()))

        viewModel.getAgreementUserSign("YS-HZXY-2024-001")

        /** 是否清除过房间表 */
        if (!ConstantObj.roomCleared()()) {
            // The flag is written before the message table is emptied in the same coroutine, so
            // later launches that see the flag skip the clear.
            lifecycleScope.launch() {
                DataStoreUtils.put(context, "IsClearRoom", true)
                MessageDataBase.getInstance().messageDao().deleteAll()
            }
        }

        /** 欢迎语为空时获取欢迎语 */
        if (ConstantObj.welcomeMessage().isEmpty()) {
            viewModel.getWelcomeMessage()
        }


    }

    override fun initPresenter() {
    }

    override fun initListener() {
        // Tied to this activity's lifecycle and enabled from the start, it takes over back
        // presses. The create page gets a bus event instead of navigation, and the authentication
        // success page ignores back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                if (controller.currentDestination!!.id == R.id.createSelfEmpFragment) {
                    LiveDataBus.getInstance().with("backActionCreateSelf", Int::class.java).postValue(0)
                } else if (controller.currentDestination!!.id == R.id.authenticationSuccessFragment) {
                    /** 当处于认证成功页面时不能返回 */
                } else if (controller.currentDestination!!.id == R.id.goodsDetailsFragment) {
                    /** 当处于商品详情页面，并且屏幕处于全屏播放模式时 */
                    if (GSYVideoManager.isFullState(this@MainActivity)) {
                        GSYVideoManager.backFromWindowFull(context)
                    } else {
                        controller.navigateUp()
                    }
                } else if (controller.currentDestination != null && controller.currentDestination!!.id != R.id.mainFragment) {
                    /** 当不是主页时返回上一级 */
                    controller.navigateUp()
                } else {
                    // Press twice to exit. With the last press at 0, a press at t=10000 shows the
                    // toast and stores 10000. A press at 11500 differs by 1500, which is not above
                    // 2000, so the activity finishes; a gap of exactly 2000 also finishes.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        ToastUtils.showLowerToast(resources.getString(R.string.main_exit_tips))
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        finish()
                    }
                }
            }
        })

        viewModel.observeOnActivity(this@MainActivity) {
            when (it) {
                is VersionUpgradeIntent.VersionUpgrade -> {
                    val responseValue = it.responseValue
                    if (responseValue != null) {
                        if (responseValue.isNotEmpty()) {
                            if (!responseValue[0].files.isNullOrEmpty()) {
                                // Picks the last file whose build number equals the first
                                // release's; if none matches, file is null and downloadApk
                                // receives an empty URL.
                                val file =
                                    responseValue[0].files!!.findLast { files -> responseValue[0].buildNo == files?.buildNo }
                                // A new dialog replaces any earlier one in upgradeDialog, so
                                // progress always goes to the most recent dialog.
                                upgradeDialog = ToolAlertDialog(context)
                                upgradeDialog!!.showUpdateDialog(
                                    responseValue[0].description ?: "",
                                    responseValue[0].displayVersion ?: "",
                                    responseValue[0].upgradePolicy
                                ) {
                                    val fileUrl = file?.fileUrl ?: ""
                                    downloadApk(fileUrl)
                                }
                            }
                        }
                    }
                }

                is VersionUpgradeIntent.GetWelcomeMessage -> {
                    ConstantObj.setWelcomeMessage(it.responseValue ?: "")
                }

                is VersionUpgradeIntent.LastAgreementAction -> {
                    // Without a reply nothing is shown. Declining finishes the activity; accepting
                    // signs the item, and the AgreementSignAction reply below closes the dialog.
                    it.responseValue?.let { it1 ->
                        agreementDialog.showAgreementDialog(
                            it1.content,
                            { finish() }) {
                            viewModel.agreementSign(it1.agreementItemId)
                        }
                    }
                }

                is VersionUpgradeIntent.AgreementSignAction -> {
                    agreementDialog.dismissDialog()
                }

                else -> {}
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        applyStatusBarTheme()
    }

    private fun downloadApk(fileUrl: String) {
        val path = PathSelector(applicationContext).downloadsDirPath

        // Any earlier file with the same name is removed first, so the new download writes a fresh
        // copy at that fixed path.
        FileUtil.deleteFile("$path/YSZJSM.apk")
        DebugLog.logLong("文件路径：$path/YSZJSM.apk")
        val s = SwiftDownloader.getInstance()
        s.addTask(
            true,
            fileUrl, path, "YSZJSM.apk"
        )
        // The bar takes p cut to an integer while the text prints p as given, so 42.7 puts the bar
        // at 42 and the label at 已下载42.7%.
        s.onDownloadProgressChange { p ->
            upgradeDialog?.progressBar?.progress = p.toInt()
            upgradeDialog?.textView?.text = "已下载${p}%"
        }.onDownloadStop { _, _ ->
        }.onDownloadFinished { saveDirectory, fileName, _ ->
            /** 下载完成 */
            s.cancelTask(fileUrl)
            ToastUtils.showLowerToast("下载完成")
            // Forced to 100 on finish, whatever the last progress value reported was.
            upgradeDialog?.progressBar?.progress = 100
            upgradeDialog?.textView?.text = "已下载100%"
            DebugLog.logLong("下载路径==$saveDirectory/$fileName")
            // Installs from the directory and name the downloader reports, not from the path built
            // above.
            APKInstall.installApk(
                this@MainActivity,
                "$saveDirectory/$fileName"
            )
        }.onDownloadError {
            /** 下载失败 */
            s.release()
            // The downloader instance was released just above; the dialog keeps the last progress
            // it showed.
            ToastUtils.showLowerToast("下载失败")
            DebugLog.logLong("下载失败: " + it.message)
        }
    }

    override fun getStartTheme(): AppTheme {
        // Returns the theme held by the base class unchanged.
        return appTheme
    }

}
