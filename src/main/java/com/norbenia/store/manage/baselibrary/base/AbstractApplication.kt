package com.norbenia.store.manage.baselibrary.base

import android.app.Application
import androidx.multidex.MultiDexApplication

/**
 * 最基础的Application
 */
abstract class AbstractApplication : MultiDexApplication() {
    /**
     * 供给子类完成初始化工作
     */
    abstract fun initWithApplication(application: Application?)

    /**
     * 初始化核心库
     */
    abstract fun initCore()

}
