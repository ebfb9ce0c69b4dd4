/*
 * On a broadcast carrying a file path under EXTRA_PATH, shows the path in a toast and logs it. If
 * the file exists, it opens the file in a viewer app through a FileProvider content URI with read
 * access granted.
 */
package com.galrirel.swift.downloader.library.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.galrirel.swift.downloader.library.tool.d
import com.galrirel.swift.downloader.library.tool.getMimeType
import java.io.File

// 自定义 Receiver
class OpenFileReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val path = intent.getStringExtra(EXTRA_PATH)
        Toast.makeText(context, path, Toast.LENGTH_SHORT).show()
        "onReceive: $path".d()
        // Throws if the path extra is missing; a path to a file that no longer exists just
        // returns.
        val file = File(path!!)
        if (!file.exists()) {
            return
        }
        // The authority must match a FileProvider declared in the app manifest as the package name
        // plus ".fileprovider".
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val name = file.name
        val mimeType = getMimeType(name)
        val actionView = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets an activity start from a receiver's context, and the grant lets the
            // viewer read the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION // 必须添加此标志
            setDataAndType(uri, mimeType)
        }

        context.startActivity(actionView)
    }
}
