package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

/**
 * EditText that only accepts input keeping its whole text matched by a pattern. The pattern comes
 * from the layout: `app:inputRegex` (a regular expression) or `app:regexType` (1 mobile, 2
 * Chinese, 3 English, 4 count, 5 name, 6 non-blank).
 */
class RegexEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), InputFilter {

    companion object {
        private const val NS_APP = "http://schemas.android.com/apk/res-auto"
        private val REGEX_TYPES = arrayOf(
            "",
            "[1]\\d{0,10}",                              // 手机号码
            "[\\u4e00-\\u9fa5]*",                        // 中文
            "[a-zA-Z]*",                                 // 英文
            "[1-9]\\d*",                                 // 计数，非 0 开头的数字
            "[\\u4e00-\\u9fa5a-zA-Z\\d]*",               // 用户名，中文、字母或数字
            "\\S+"                                       // 非空格的字符
        )
    }

    private var pattern: Pattern? = null

    init {
        val regex = attrs?.getAttributeValue(NS_APP, "inputRegex")
            ?: REGEX_TYPES.getOrNull(attrs?.getAttributeIntValue(NS_APP, "regexType", 0) ?: 0)
        if (!regex.isNullOrEmpty()) setInputRegex(regex)
    }

    fun setInputRegex(regex: String) {
        pattern = Pattern.compile(regex)
        // The pattern filter goes in front of any filter the layout set, such as maxLength.
        filters = arrayOf<InputFilter>(this) + filters.filter { it !== this }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val pattern = pattern ?: return null
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // Deletions are always allowed; any other change must keep the whole text matching.
        if (end == start || pattern.matcher(result).matches()) return null
        return ""
    }
}
