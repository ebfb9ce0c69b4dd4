/*
 * Makes a phone number inside a text tappable. stringTelUrl wraps the text in a SpannableString
 * and asks extractPhoneNumber for the 11 characters after the label 手机号：. Only when PhoneUtils
 * accepts them is a ClickableSpan attached, which colors and underlines the number and opens the
 * dialer on tap.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object SpannableStringUtil {

    /**
     * 获取内容中的手机号
     */
    private fun extractPhoneNumber(content: String): String {
        // The label is 4 characters long, so the number runs from indexOf+4 up to indexOf+15; when
        // the text ends before that, an empty string is returned instead of the substring call
        // throwing.
        if (content.indexOf("手机号：") + 15 > content.length) {
            return ""
        }
        val phone = content.substring(
            content.indexOf("手机号：") + 4
                    , content.indexOf("手机号：") + 15
        )
        return if (PhoneUtils.isPhoneNumber(phone)) {
            phone
        } else {
            ""
        }
    }

    /**
     * 构建可点击的电话内容
     * @param strTel 电话内容
     */
    fun stringTelUrl(mContext: Context, strTel: String): SpannableString {
        val styleStr = SpannableString(strTel)
        val telPhone = extractPhoneNumber(strTel)
        if (telPhone.isNotEmpty()) {
            // The span starts at the first occurrence of the number and covers 11 characters.
            // EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted at either edge.
            styleStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // ACTION_DIAL opens the dialer prefilled with tel:<number> and does not
                        // place the call itself.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$telPhone")
                        mContext.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        val textColorLinks = Color.parseColor("#2d7df7")
                        ds.color = textColorLinks
                        ds.isUnderlineText = true
                    }

                },
                strTel.indexOf(telPhone), strTel.indexOf(telPhone) + 11
                ,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return styleStr
    }
}
