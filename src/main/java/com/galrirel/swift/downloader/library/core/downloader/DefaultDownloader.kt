/*
 * Android ViewModel implementation of IDownloader that supplies the shared pieces: a
 * DownloadController, a thread-safe task queue, a database task manager, a coroutine scope and an
 * OkHttp client. The scope is viewModelScope, so coroutines launched through it are cancelled when
 * the ViewModel is cleared. The HTTP client is wired to the same controller and progress listener
 * that this downloader exposes. When the ViewModel is cleared, close empties the queue, forgets
 * the current task and cancels the notification.
 */
package com.galrirel.swift.downloader.library.core.downloader

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.database.DownloadTaskManager
import com.galrirel.swift.downloader.library.database.TaskInfo
import com.galrirel.swift.downloader.library.http.OkHttpManager
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * title:默认下载器<br>
 */
class DefaultDownloader(application: Application) : AndroidViewModel(application), IDownloader {

    override val controller: DownloadController by lazy {
        DownloadController()
    }

    override var currentTask: TaskInfo? = null
    override val taskQueue: ConcurrentLinkedQueue<TaskInfo> by lazy { ConcurrentLinkedQueue<TaskInfo>() }
    override var appContext: Context = application.applicationContext

    /**
     * Built eagerly from appContext, so appContext must stay declared above this line to be
     * initialized first.
     */
    override val taskManager = DownloadTaskManager(appContext)
    override val scope: CoroutineScope = viewModelScope

    /**
     * Built on first use from the global SwiftDownloader option, so later option changes do not
     * reach an already built client.
     */
    override val httpClient: OkHttpClient by lazy {
        OkHttpManager.buildClient(SwiftDownloader.instance.option, downloadListener, controller)
    }
    override val downloadListener by lazy { progressListener }

    override fun close() {
        clearQueue()
        currentTask = null
        SwiftDownloader.instance.notificationSender.cancelNotification()
    }

    /**
     * Called once by the framework when the owning scope finishes, after which viewModelScope work
     * is cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        close()
        Toast.makeText(getApplication(), "已销毁", Toast.LENGTH_SHORT).show()
    }
}
