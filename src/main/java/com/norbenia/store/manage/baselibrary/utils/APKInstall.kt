/*
 * Runs an external command and returns its combined output as text, and opens the system package
 * installer for an APK file. runCommand reads stderr on the calling thread while a helper thread
 * drains stdout, then joins both into one UTF-8 string. installApk picks a content URI or a file
 * URI depending on the platform level, because newer releases refuse to share file URIs across
 * apps.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

object APKInstall {

    /**
     * Returns stderr, then a newline, then stdout. Any failure, including a missing program or an
     * error in the stdout thread, is printed and turns the result into null.
     */
    fun runCommand(vararg args: String): String? {
        val builder = ProcessBuilder(*args)
        var process: Process? = null
        var inputStream: InputStream? = null
        var errorStream: InputStream? = null
        var outputStream: ByteArrayOutputStream

        try {
            outputStream = ByteArrayOutputStream()

            // start throws when the program cannot be launched, which the catch below turns into
            // null.
            process = builder.start()
            errorStream = process!!.errorStream
            val stdoutStream = process!!.inputStream
            inputStream = stdoutStream
            val stdout = ByteArrayOutputStream()
            var stdoutError: Exception? = null
            // Stdout is drained on its own thread so the process never blocks on a full pipe.
            val stdoutReader = Thread {
                try {
                    stdoutStream.copyTo(stdout)
                } catch (e: Exception) {
                    stdoutError = e
                }
            }
            stdoutReader.start()

            var c = -1
            // Stderr is written to the result first, so its text comes before stdout in the result.
            while ((errorStream!!.read().also { c = it }) != -1) {
                outputStream!!.write(c)
            }

            // This separator is written even when stderr was empty, so a command that writes only
            // "ok" to stdout returns "\nok".
            outputStream!!.write('\n'.toInt())

            // Joining first ensures the stdout buffer is complete before it is copied.
            stdoutReader.join()
            // Rethrowing sends a stdout read failure to the catch, so a partial output is never
            // returned.
            stdoutError?.let { throw it }
            stdout.writeTo(outputStream!!)
            val data = outputStream!!.toByteArray()

            return String(data, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                errorStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs on every path, after both streams are closed.
            process?.destroy()
        }
        return null
    }

    fun installApk(mContext: Context, filePath: String) {
        val downloadApkFile = File(filePath)
        val data = Uri.fromFile(downloadApkFile)
        val intent = Intent(Intent.ACTION_VIEW)
        // From Android N on, the file is shared through the FileProvider authority packageName +
        // ".fileprovider", with a read grant for the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)//设置标记
            val contentUri =
                FileProvider.getUriForFile(mContext, mContext.packageName + ".fileprovider", downloadApkFile)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            // The new-task flag lets a non-Activity Context start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mContext.startActivity(intent)
    }
}
