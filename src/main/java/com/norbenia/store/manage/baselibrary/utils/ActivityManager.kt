/*
 * Tracks open activities in one shared static Stack, so pages can be finished singly, by class, or
 * all at once, and the app can unwind back to a page. getInstance must run before any other
 * method, because it creates the stack, and every other method dereferences it with !!. Callers
 * push activities when they are created and remove them when they end, so the stack mirrors the
 * live pages.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.util.Stack

class ActivityManager {

    @Synchronized
    fun pushActivity(activity: Activity) {
        activityStack!!.add(activity)
    }

    /**
     * 判断当前页面是否存在指定类的已显示实例
     */
    fun hasActivity(cls: Class<*>): Boolean {
        // Matches the exact class only, so subclasses of cls do not count.
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) return true
        }
        return false
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activity.finish()
            // Finishing alone does not drop the entry, so removal here keeps the stack in step.
            activityStack!!.remove(activity)
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivityOfClass(cls: Class<*>) {
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                // Only the oldest match is finished. Stopping here also avoids going on with the
                // stack's fail-fast iterator after the removal.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivities() {
        for (activity in activityStack!!) {
            if (activity != null) {
                activity.finish()
            }
        }
        // Clears entries only after each activity has been asked to finish.
        activityStack!!.clear()
    }

    /**
     * 从指定的Activity返回或开启该Activity
     * @param mContext Context
     * @param cls Class<*> 需要开启的Activity
     * @return Boolean 是否已显示至该Activity
     */
    fun backToActivityOrStart(mContext: Context, cls: Class<*>, isIncludeSelf: Boolean = false): Boolean {
        // Walks down from the top and finishes every page above the newest instance of cls. For
        // example, with [A, B, C] and cls A, C and B are finished and true is returned, leaving
        // [A]. When isIncludeSelf is true, A goes too. When cls is absent, it is started and false
        // is returned.
        if (hasActivity(cls)) {
            //逆向遍历，找到则返回
            var size = activityStack!!.size - 1
            while (size >= 0) {
                val activity = activityStack?.get(size--)
                if (activity!!.javaClass == cls) {
                    if (isIncludeSelf) finishActivity(activity)
                    return true
                } else {
                    finishActivity(activity)
                }
            }
            return false
        } else {
            mContext.startActivity(Intent(mContext, cls))
            return false
        }
    }

    /**
     * 移除指定的Activity
     */
    @Synchronized
    fun removeActivity(activity: Activity) {
        activityStack!!.remove(activity)
    }

    fun startLogonActivity(mContext: Context) {
        // Empties the stack before opening the logon page by component name, so no earlier page
        // remains to go back to.
        finishAllActivities()
        val intent = Intent()
        intent.component = ComponentName(mContext.packageName, "com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    companion object {
        @JvmField
        var activityStack: Stack<Activity>? = null
        @JvmField
        var instance: ActivityManager? = null

        /**
         * Creates the stack together with the instance on the first call. Synchronization stops
         * two threads from each making a separate stack.
         */
        @Synchronized
        fun getInstance(): ActivityManager {
            if (instance == null) {
                activityStack = Stack()
                instance = ActivityManager()
            }
            return instance!!
        }
    }

    fun getActivityStack() = activityStack!!
}
