/*
 * A logging wrapper over android.util.Log that writes under one tag and only while
 * ConstantObj.isDebug() is true. Each public method takes a stack trace and stores the caller's
 * file, method and line in the shared fields through recordCaller. It then builds the message from
 * those fields with formatMessage, so recordCaller must run first. @Synchronized stops concurrent
 * calls from overwriting the fields between those two steps.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.util.Log
import com.norbenia.store.manage.baselibrary.base.ConstantObj

object DebugLog {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance get() = this

    private val tag = "LYB"
    /**
     * These hold the caller details of the latest enabled log call and are overwritten on each
     * one.
     */
    var fileName: String? = null
    var methodName: String? = null
    var lineNumber: Int = 0

    private fun isEnabled(): Boolean {
        return ConstantObj.isDebug()
    }

    @Synchronized
    fun logVerbose(message: String) {
        if (!isEnabled()) return
        // Element 0 of this trace is the logging method itself, so recordCaller reads element 1,
        // the code that called it.
        val sElements = Throwable().stackTrace
        recordCaller(sElements)
        Log.v(tag, formatMessage(message))
    }

    @Synchronized
    fun logDebug(message: String) {
        if (!isEnabled()) return
        val sElements = Throwable().stackTrace
        recordCaller(sElements)
        Log.d(tag, formatMessage(message))
    }

    @Synchronized
    fun logInfo(message: String) {
        if (!isEnabled()) return
        val sElements = Throwable().stackTrace
        recordCaller(sElements)
        Log.i(tag, formatMessage(message))
    }

    @Synchronized
    fun logWarning(message: String) {
        if (!isEnabled()) return
        val sElements = Throwable().stackTrace
        recordCaller(sElements)
        Log.w(tag, formatMessage(message))
    }

    @Synchronized
    fun logError(message: String) {
        if (!isEnabled()) return
        val sElements = Throwable().stackTrace
        recordCaller(sElements)
        Log.e(tag, formatMessage(message))
    }

    @Synchronized
    fun logFatal(message: String) {
        if (!isEnabled()) return
        val sElements = Throwable().stackTrace
        recordCaller(sElements)
        // Only this method and logLong put the caller's file name in front of the message.
        Log.wtf(tag, fileName + "：：" + formatMessage(message))
    }

    @Synchronized
    fun logLong(message: String) {

        if (!isEnabled()) return

        val sElements = Throwable().stackTrace
        recordCaller(sElements)

        val c = fileName + "：：" + formatMessage(message)
        val length = c.length
        // Text longer than this is split. For example, a 9000-character text goes out as three
        // entries tagged LYB0, LYB4000 and LYB8000, holding 4000, 4000 and 1000 characters.
        val MAX = 4000

        // Split output longer than MAX characters into chunks
        if (length > MAX) {
            var i = 0
            while (i < length) {
                val iEnd = i + MAX
                if (iEnd < length) {
                    Log.d(tag + i, c.substring(i, iEnd))
                } else {
                    Log.d(tag + i, c.substring(i))
                }
                // Moving past the end by MAX is what stops the loop after the last partial chunk.
                i = iEnd
            }
        } else {
            Log.d(tag, c)
        }
    }

    private fun formatMessage(log: String): String {
        // Produces text such as [onCreate:42]==message. methodName prints as null if recordCaller
        // has never run.
        return "[" + methodName + ":" + lineNumber + "]==" + log
    }


    private fun recordCaller(sElements: Array<StackTraceElement>) {
        fileName = sElements[1].fileName
        methodName = sElements[1].methodName
        lineNumber = sElements[1].lineNumber
    }
}
