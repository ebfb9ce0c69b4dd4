/*
 * Helpers that take the application Context from BasicLibApplication.requireInstance. They copy
 * plain text to the clipboard, read this app's version name and code from its own PackageInfo, and
 * check phone numbers through DensityUtil.isMobilePhone. copy behaves the same as copyToClipboard.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication

/**
 * 剪贴板、版本信息与手机号校验
 */
object PhoneUtils {

    fun copyToClipboard(text: String?) {
        val context = BasicLibApplication.requireInstance()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Null text is copied as an empty string under a fixed clip label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    fun copy(text: String?) = copyToClipboard(text)

    fun getVersionName(): String {
        val context = BasicLibApplication.requireInstance()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getVersionCode(): Long {
        val context = BasicLibApplication.requireInstance()
        // PackageInfoCompat gives the version code as a long on every platform level.
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }

    fun isPhoneNumber(phone: String?): Boolean = DensityUtil.isMobilePhone(phone)
}
