/*
 * Enumerates failure kinds, each pairing a numeric code with a Chinese message.
 */
package com.norbenia.store.manage.baselibrary.base

enum class ERROR(private val code: Int, private val err: String) {
    /**
     * 未知错误
     */
    UNKNOWN(1000, "未知错误"),

    /**
     * 解析错误
     */
    PARSE_ERROR(1001, "解析错误"),

    /**
     * 网络错误
     */
    NETWORD_ERROR(1002, "网络错误"),

    /**
     * 协议出错
     */
    HTTP_ERROR(1003, "协议出错"),

    /**
     * 证书出错
     */
    SSL_ERROR(1004, "证书出错"),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR(1006, "连接超时");

    /**
     * Read-only access to the private code and message. Codes run 1000–1004 and 1006.
     */
    val key: Int
        get() = code
    val value: String
        get() = err
}
