/*
 * Reads a whole input stream as text with a chosen charset, defaulting to UTF-8, and closes the
 * stream afterwards.
 */
package com.norbenia.store.manage.baselibrary.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ConvertUtils {
    /**
     *  读取流
     */
    @JvmOverloads
    fun readStream(inputStream: InputStream, charset: String? = "utf-8"): String {
        // Every line gets "\n" appended, so "a\r\nb" becomes "a\nb\n". On an IOException,
        // including an unknown charset name, the text read so far is returned.
        val sb = StringBuilder()
        var line: String?
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, charset))
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
                sb.append("\n")
            }
            reader.close()
            inputStream.close()
        } catch (e: IOException) {
            try {
                inputStream.close()
            } catch (ignored: IOException) {
            }
        }
        return sb.toString()
    }

    /**
     *  读取流
     */
    @JvmOverloads
    fun readStreamUtf8(inputStream: InputStream): String {
        return readStream(inputStream)
    }

}
