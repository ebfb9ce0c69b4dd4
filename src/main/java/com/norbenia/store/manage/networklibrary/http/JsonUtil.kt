package com.norbenia.store.manage.networklibrary.http

object JsonUtil {
    @JvmStatic
    fun formatJson(jsonStr: String?): String {
        var jsonStr = jsonStr
        // 检查 null 或空字符串
        if (null == jsonStr || "" == jsonStr) return ""
        // 使用 StringBuilder 构建结果
        val sb = StringBuilder()
        var last = '\u0000' // 上一个字符
        var current = '\u0000' // 当前字符
        var indent = 0 // 缩进计数
        for (i in 0..<jsonStr.length) {
            last = current // 缓存上一个字符
            current = jsonStr[i] // 获取当前字符
            when (current) {
                '{', '[' -> {
                    sb.append(current) // 收集左括号
                    sb.append('\n') // 添加换行符
                    indent++ // 增加缩进级别
                    addIndentBlank(sb, indent) // 添加缩进
                }

                '}', ']' -> {
                    sb.append('\n') // 添加换行符
                    // Extra closing brackets make indent negative; addIndentBlank then writes no
                    // tabs because 0..<indent is empty.
                    indent-- // 减少缩进级别
                    addIndentBlank(sb, indent) // 添加缩进
                    sb.append(current) // 收集右括号
                }

                ',' -> {
                    sb.append(current) // 收集逗号
                    // 如果逗号前不是反斜杠，添加换行符和缩进
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }

                else -> sb.append(current) // 收集普通字符
            }
        }
        return sb.toString()
    }

    /**
     * 添加缩进
     *
     * @param sb     构建字符串的 StringBuilder
     * @param indent 缩进级别
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        for (i in 0..<indent) {
            sb.append('\t') // 添加制表符
        }
    }
}
