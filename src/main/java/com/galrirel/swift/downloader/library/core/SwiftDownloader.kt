/*
 * A single app-wide object that holds one IDownloader backend and forwards task, query and control
 * calls to it. The backend is either a DefaultDownloader ViewModel scoped to a fragment or
 * activity, or the foreground service's downloader, which arrives later in onServiceConnected.
 * Each attach or start call first rebuilds the notification sender and creates its channel.
 * Listener lambdas live in mutable fields set through chaining methods that return this. Most
 * forwarders do nothing while no backend is set, but two queries throw.
 */
package com.galrirel.swift.downloader.library.core

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.galrirel.swift.downloader.library.core.downloader.DefaultDownloader
import com.galrirel.swift.downloader.library.core.downloader.ForegroundServiceDownloader
import com.galrirel.swift.downloader.library.core.downloader.IDownloader
import com.galrirel.swift.downloader.library.core.sender.DefaultNotificationSender
import com.galrirel.swift.downloader.library.core.sender.NotificationSender
import com.galrirel.swift.downloader.library.database.TaskInfo

object SwiftDownloader {

    /**
     * Null until an attach call or a service connection sets it; whichever runs last wins.
     */
    private var downloader: IDownloader? = null

    val instance: SwiftDownloader get() = this

    /**
     * The instance property already compiles to a JVM getter named getInstance, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("requireInstance")
    fun getInstance(): SwiftDownloader = this

    /**
     * 通知栏发送管理类
     */
    lateinit var notificationSender: NotificationSender

    /**
     * 下载配置项
     * 1，是否支持单任务，2，是否通知栏支持
     */
    val option by lazy { SwiftDownloaderOption() }

    /**
     * The binder comes back asynchronously, so calls made right after startDownloadService can
     * still see a null downloader.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Throws ClassCastException if the bound service returns a different binder type.
            val downloadService: ForegroundServiceDownloader.DownloadServiceBinder =
                service as ForegroundServiceDownloader.DownloadServiceBinder
            downloader = downloadService.getService()
        }

        // The downloader field is left set here; only stopDownloadService clears it.
        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    /**
     * 单个任务状态监听
     */
    var onDownloadSpeed: (String) -> Unit = {}
    var onDownloadError: (Exception) -> Unit = {}
    var onDownloadFinished: (String, String, Long) -> Unit = { _, _, _ -> }
    var onDownloadProgressChange: (Long) -> Unit = {}
    var onDownloadStop: (Long, Long) -> Unit = { _, _ -> }


    /**
     * The downloader is closed and cleared before unbinding. Unbinding a connection that was never
     * bound makes Android throw IllegalArgumentException.
     */
    fun stopDownloadService(contextWrapper: ContextWrapper) {
        val serviceIntent = Intent(contextWrapper, ForegroundServiceDownloader::class.java)
        downloader?.close()
        downloader = null
        contextWrapper.unbindService(serviceConnection)
        contextWrapper.stopService(serviceIntent)
    }

    private fun initNotificationSender(appContext: Context) {
        notificationSender = DefaultNotificationSender(appContext)
        notificationSender.createNotificationChannel()
    }

    fun attachToFragment(fragment: Fragment) {
        // Falls back to requireContext, which throws if the fragment is not attached.
        val appContext = fragment.activity?.applicationContext ?: fragment.requireContext()
        initNotificationSender(appContext)
        // The provider returns the same DefaultDownloader for the same owner, including across
        // configuration changes.
        downloader = ViewModelProvider(fragment)[DefaultDownloader::class.java]
    }

    fun attachToActivity(activity: FragmentActivity) {
        val appContext = activity.applicationContext
        initNotificationSender(appContext)
        downloader = ViewModelProvider(activity)[DefaultDownloader::class.java]
    }

    fun startDownloadService(contextWrapper: ContextWrapper): SwiftDownloader {
        initNotificationSender(contextWrapper.applicationContext)
        val serviceIntent = Intent(contextWrapper, ForegroundServiceDownloader::class.java)
        // Starting the service as well as binding it keeps it alive after the connection is
        // unbound.
        contextWrapper.startService(serviceIntent)
        contextWrapper.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        return this
    }

    val taskInfoLiveData: LiveData<List<TaskInfo>>?
        get() = downloader?.runningTasks

    val taskInfoArray: Array<TaskInfo>?
        get() = downloader?.taskQueueArray

    val activeTaskInfoLiveData: LiveData<List<TaskInfo>>?
        get() = downloader?.waitingTasks

    /**
     * Returns null rather than throwing when no backend is set.
     */
    suspend fun queryFinishedTaskInfo(): List<TaskInfo>? {
        return downloader?.queryFinishedTasks()
    }

    /**
     * The !! throws NullPointerException when no backend is set.
     */
    suspend fun queryActiveTaskInfo(): List<TaskInfo> {
        return downloader!!.queryDeletedTasks()
    }

    suspend fun queryAllFinishedTaskInfo(): List<TaskInfo> {
        return downloader!!.queryUnfinishedTasks()
    }

    val finishedTaskInfoLiveData: LiveData<List<TaskInfo>>?
        get() = downloader?.completedTasks

    fun pauseAll() {
        downloader?.clearQueue()
    }

    fun resumeAll() {
        downloader?.resumeQueue()
    }

    fun onDownloadSpeed(speed: (String) -> Unit): SwiftDownloader {
        this.onDownloadSpeed = speed
        return this
    }

    fun onDownloadStop(onStop: (Long, Long) -> Unit): SwiftDownloader {
        this.onDownloadStop = onStop
        return this
    }

    fun onDownloadError(onError: (Exception) -> Unit): SwiftDownloader {
        this.onDownloadError = onError
        return this
    }

    fun onDownloadProgressChange(onProgressChange: (Long) -> Unit): SwiftDownloader {
        this.onDownloadProgressChange = onProgressChange
        return this
    }

    fun onDownloadFinished(onFinished: (String, String, Long) -> Unit): SwiftDownloader {
        this.onDownloadFinished = onFinished
        return this
    }

    fun cancelAll() {
        downloader?.cancel()
    }

    fun release() {
        downloader?.deleteCurrentTask()
    }

    /**
     * The task is queued before startQueue so that the started queue can see it.
     */
    fun startTask(taskInfo: TaskInfo) {
        downloader?.run {
            taskQueue.offer(taskInfo)
            startQueue()
        }
    }

    fun stopAll() {
        downloader?.close()
    }

    fun cancelTask(url: String) {
        downloader?.deleteTaskByUrl(url)
    }

    /**
     * Still returns this when no backend exists, so the add is silently dropped.
     */
    fun addTask(singleTask: Boolean, url: String, filePath:String, fileName:String): SwiftDownloader {
        this.downloader?.addTask(singleTask, url, filePath, fileName)
        return this
    }

}
