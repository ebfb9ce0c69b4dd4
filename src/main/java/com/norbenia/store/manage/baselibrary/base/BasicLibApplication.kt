/*
 * Stores the Application passed to initWithApplication in a static field, then sets up UIUtils
 * with it. The companion getters throw until that call has run.
 */
package com.norbenia.store.manage.baselibrary.base

import android.app.Application
import android.content.Context
import com.norbenia.store.manage.baselibrary.utils.UIUtils

/**
 * 基础库的Application，保存应用实例并初始化基础库
 */
open class BasicLibApplication : AbstractApplication() {

    companion object {

        @JvmField
        var instance: Application? = null

        fun requireInstance(): Context =
            instance ?: throw RuntimeException("BasicLibApplication应该先调用initWithApplication进行初始化")

        fun getInstance(): Context = requireInstance()

        fun initCore(): Context = requireInstance()
    }

    override fun initWithApplication(application: Application?) {
        instance = application
        // Must come after the assignment: initCore reads the instance through requireInstance,
        // which throws while it is null.
        initCore()
    }

    override fun initCore() {
        UIUtils.obtainInstance(requireInstance())
    }
}
