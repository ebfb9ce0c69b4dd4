/*
 * Application subclass that exposes itself through a static instance, enables MultiDex, hands
 * library setup to BasicLibApplication and registers the default SmartRefreshLayout header and
 * footer. IM setup is kept out of onCreate and waits for an explicit initAfterAgreement call.
 */
package com.ixratec.newretail.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.norbenia.store.manage.baselibrary.base.AbstractApplication
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication
import com.norbenia.store.manage.baselibrary.utils.im.IMCodeManager

/**
 *
 * 应用级别的Application
 */
class BaseApplication : AbstractApplication() {

    companion object {

        /**
         * 应用实例
         */
        private lateinit var instance: BaseApplication

        /**
         * 全局获取Application唯一实例
         */
        fun getInstance(): BaseApplication = instance

        /**
         * Same as getInstance; both throw UninitializedPropertyAccessException if called before
         * onCreate assigns instance.
         */
        fun instance(): BaseApplication = instance
    }
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes from secondary dex files load during
        // startup on devices without native multidex support.
        MultiDex.install(this)
    }

    /**
     * 设置SmartRefreshLayout全局的Header和Footer构建器
     */
    fun initSmartRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer
            ClassicsFooter(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the delegated init runs, so code called from it can already use
        // getInstance.
        instance = this
        initWithApplication(this)
        initSmartRefresh()
    }
    /**
     * 用户同意服务协议后才初始化的第三方SDK
     */
    fun initAfterAgreement() {
        IMCodeManager.init(this)
    }

    /**
     * 委托BasicLibApplication完成核心初始化
     */
    override fun initCore() {
        // Each delegate call builds a fresh BasicLibApplication instead of reusing one.
        BasicLibApplication().initCore()
    }

    /**
     * 委托BasicLibApplication完成与Application相关的初始化
     */
    override fun initWithApplication(application: Application?) {
        BasicLibApplication().initWithApplication(application)
    }
}
