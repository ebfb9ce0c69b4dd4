/*
 * Lifecycle-aware Android service that implements IDownloader with the same members as
 * DefaultDownloader, but ties its coroutine scope to the service's lifecycle. Bound clients reach
 * the service object itself through DownloadServiceBinder. Context-dependent members wait for
 * onCreate to supply the application context. close clears the queue and current task, then stops
 * the service.
 */
package com.galrirel.swift.downloader.library.core.downloader

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.database.DownloadTaskManager
import com.galrirel.swift.downloader.library.database.TaskInfo
import com.galrirel.swift.downloader.library.http.OkHttpManager
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class ForegroundServiceDownloader : LifecycleService(), IDownloader {

    /**
     * Only set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var appContext: Context
    val tag = "ForegroundService"

    override var currentTask: TaskInfo? = null
    override val controller: DownloadController by lazy { DownloadController() }
    override val taskQueue: Queue<TaskInfo> by lazy { ConcurrentLinkedQueue<TaskInfo>() }
    /**
     * Lazy so that it is created after onCreate has set appContext.
     */
    override val taskManager by lazy { DownloadTaskManager(appContext) }
    /**
     * lifecycleScope is cancelled when the service is destroyed, ending any download coroutines
     * launched in it.
     */
    override val scope: CoroutineScope = lifecycleScope
    override val httpClient: OkHttpClient by lazy {
        OkHttpManager.buildClient(SwiftDownloader.instance.option, downloadListener, controller)
    }
    override val downloadListener by lazy { progressListener }

    override fun close() {
        clearQueue()
        currentTask = null
        // Stops the service, which triggers onDestroy and cancels the scope.
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return DownloadServiceBinder()
    }

    inner class DownloadServiceBinder : Binder() {
        fun getService(): ForegroundServiceDownloader = this@ForegroundServiceDownloader
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The system will not restart this service on its own after killing it.
        return START_NOT_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }
}
