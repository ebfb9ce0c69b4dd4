package com.galrirel.swift.downloader.library.core.downloader

import android.content.Context
import androidx.lifecycle.LiveData
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import com.galrirel.swift.downloader.library.database.DownloadTaskManager
import com.galrirel.swift.downloader.library.database.TaskInfo
import com.galrirel.swift.downloader.library.http.OkHttpManager
import com.galrirel.swift.downloader.library.tool.MediaStoreHelper
import com.galrirel.swift.downloader.library.tool.writeFileInDisk
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.Queue
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** Held while addTask checks for a current task and starts one. */
private val startLock = Mutex()

interface IDownloader {
    val appContext: Context
    val taskManager: DownloadTaskManager
    val controller: DownloadController
    val scope: CoroutineScope

    val taskQueue: Queue<TaskInfo>

    val taskQueueArray: Array<TaskInfo>
        get() = taskQueue.toTypedArray()

    var currentTask: TaskInfo?
    val httpClient: OkHttpClient

    val downloadListener: IDownloadListener

    /**
     * The getter builds a new listener on every access, so lastPercent, lastTime and lastBytes
     * start over unless the caller keeps one instance.
     */
    val progressListener: IDownloadListener
        get() = object : IDownloadListener {
            var lastPercent: Long = 0
            var lastTime: Long = System.currentTimeMillis()
            var lastBytes: Long = 0

            override fun onStop(downloadBytes: Long, totalBytes: Long) {
                currentTask?.let { task ->
                    task.downloadedBytes = downloadBytes + task.downloadedBytes
                    // Only a state 0 task takes totalBytes from this response; other states keep
                    // the stored total.
                    if (task.status == 0) {
                        task.totalBytes = totalBytes
                        task.status = 1 // 状态更新
                    }

                    scope.launch(Dispatchers.IO) {
                        taskManager.updateTaskInfo(task)
                    }

                    if (SwiftDownloader.option.notificationEnabled) {
                        SwiftDownloader.notificationSender.showErrorNotification(task.fileName)
                    }

                }
                scope.launch(Dispatchers.Main) {
                    SwiftDownloader.onDownloadStop(downloadBytes, totalBytes)
                }
            }

            override fun onFinish(downloadBytes: Long, totalBytes: Long) {
                val task = currentTask
                task?.let {
                    if (it.status == 0) {
                        it.totalBytes = totalBytes
                    }
                    it.downloadedBytes = downloadBytes + it.downloadedBytes
                    it.status = 2
                    scope.launch(Dispatchers.IO) {
                        taskManager.insertTaskInfo(it)
                        if (SwiftDownloader.option.isNotifyMediaStore) {
                            notifyMediaStore(it)
                        }
                    }
                }

                val downloader = SwiftDownloader
                if (downloader.option.notificationEnabled) {
                    downloader.notificationSender.showFinishedNotification(
                        currentTask?.fileName ?: "null",
                        currentTask?.filePath ?: "null"
                    )
                    downloader.notificationSender.cancelNotification()
                }

                scope.launch(Dispatchers.Main) {
                    downloader.onDownloadFinished(
                        task?.filePath ?: "null",
                        task?.fileName ?: "null", totalBytes
                    )
                }

            }

            override fun onProgressChange(downloadBytes: Long, totalBytes: Long) {
                val curTime: Long = System.currentTimeMillis()
                // The state 0 branch takes the total from this response, and other states use the
                // stored totalSize. For example, downloadedSize 200, downloadBytes 300 and a total
                // of 1000 give 50.
                val percent: Long =
                    if (currentTask!!.status == 0) (currentTask!!.downloadedBytes + downloadBytes) * 100 / totalBytes
                    else (currentTask!!.downloadedBytes + downloadBytes) * 100 / currentTask!!.totalBytes
                if (lastPercent != percent && percent < 100) {
                    lastPercent = percent

                    val downloader = SwiftDownloader

                    if (downloader.option.notificationEnabled) {
                        downloader.notificationSender.showProgressNotification(
                            lastPercent.toInt(),
                            currentTask?.fileName ?: "null"
                        )
                    }
                    scope.launch(Dispatchers.Main) {
                        downloader.onDownloadProgressChange(lastPercent)
                    }

                    // Bytes per second; two updates in the same millisecond count as one apart.
                    val speed = (downloadBytes - lastBytes) * 1000 / (curTime - lastTime).coerceAtLeast(1)
                    scope.launch(Dispatchers.Main) {
                        downloader.onDownloadSpeed(formatSpeed(speed))
                    }

                    lastBytes = downloadBytes
                    lastTime = curTime

                } else if (percent == 100L && currentTask!!.status != 2) {
                    // A progress of 100% is handled as a finished download, once per task
                    onFinish(downloadBytes, totalBytes)
                }
            }
        }

    val runningTasks: LiveData<List<TaskInfo>>
        get() = taskManager.getAllTaskInfosLiveData()

    val completedTasks: LiveData<List<TaskInfo>>
        get() = taskManager.getCompletedLiveData()

    val waitingTasks: LiveData<List<TaskInfo>>
        get() = taskManager.getUnfinishedLiveData()

    /**
     * Starts downloading the task queue when nothing is current.
     */
    fun startQueue() {
        if (currentTask != null) return
        scope.launch(Dispatchers.IO) { startNext() }
    }

    /**
     * Cancels all download tasks and deletes their records and files.
     */
    fun cancel() {
        controller.stop()
        scope.launch(Dispatchers.IO) {
            taskManager.deleteAll()
            // File deletion has to run before the queue is cleared, or there would be nothing left
            // to iterate.
            taskQueue.forEach(this@IDownloader::deleteTaskFile)
            currentTask?.let(this@IDownloader::deleteTaskFile)
            taskQueue.clear()
            currentTask = null
        }
        SwiftDownloader.notificationSender.cancelNotification()
    }

    /**
     * Deletes all stored task records.
     */
    fun close() {
        scope.launch(Dispatchers.IO) {
            taskManager.deleteAll()
        }
    }

    // region Task Queue Operations

    /**
     * Refills the task queue from the stored unfinished tasks and starts it again when the controller is stopped.
     */
    fun resumeQueue() {
        if (!controller.isStopped) return

        scope.launch(Dispatchers.IO) {
            // An empty result leaves both the queue and the controller as they are.
            queryDeletedTasks().let { tasks ->
                if (tasks.isNotEmpty()) {
                    taskQueue.clear()
                    taskQueue.addAll(tasks)
                    controller.start()
                    startNext()
                }
            }
        }
    }

    /**
     * Stops the controller and clears the task queue.
     */
    fun clearQueue() {
        controller.stop()
        taskQueue.clear()
    }

    /**
     * Starts the download of the current task.
     */
    private suspend fun downloadCurrent() = withContext(Dispatchers.IO) {
        if (currentTask == null) return@withContext

        val task = currentTask!!
        try {
            val request = OkHttpManager.buildRequest(task)
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code}")
            }
            val file = File(task.filePath, task.fileName)
            // A task with state 1 is appended to the existing file; any other state writes the file
            // from the start.
            writeFileInDisk(response.body!!, file, task.status == 1)
        } catch (e: Exception) {
            controller.stop()
            withContext(Dispatchers.Main) { SwiftDownloader.onDownloadError(e) }
            return@withContext
        }
        // A paused or cancelled download keeps its task and does not move on.
        if (!controller.isStopped) startNext()
    }

    /**
     * Starts the next task in the queue.
     */
    private suspend fun startNext() {
        // Each finished download pulls the next task here, and downloadCurrent calls back into
        // this method. The chain ends when poll returns null, because currentTask becomes null and
        // downloadCurrent returns at once.
        currentTask = taskQueue.poll()
        controller.start()
        downloadCurrent()
    }

    // region Media Store and File Handling

    private fun notifyMediaStore(taskInfo: TaskInfo) {
        try {
            MediaStoreHelper.notifyMediaStore(taskInfo, appContext)
        } catch (e: Exception) {
            SwiftDownloader.onDownloadError(e)
        }
    }

    /**
     * Stops the controller, deletes the current task and continues with the next one.
     */
    fun deleteCurrentTask() {
        controller.stop()
        if (null != currentTask) {
            scope.launch(Dispatchers.IO) {
                deleteTaskFile(currentTask!!)
                taskManager.deleteById(currentTask!!.id)
                // The next task starts after a two-second delay.
                currentTask = null
                SwiftDownloader.notificationSender.cancelNotification()
                delay(2000)
                startNext()
            }
        }
    }

    /**
     * Deletes the file associated with a task.
     * @param taskInfo The task whose file is to be deleted.
     */
    fun deleteTaskFile(taskInfo: TaskInfo) {
        scope.launch(Dispatchers.IO) {
            // Deletion runs in its own coroutine, so this method returns before the file is gone.
            val file = File(taskInfo.fullPath)
            if (file.exists()) file.delete()
        }
    }

    /**
     * Deletes downloads by URL.
     * @param url The URL of downloads to delete.
     */
    fun deleteTaskByUrl(url: String) {
        scope.launch(Dispatchers.IO) {
            taskManager.deleteByUrl(url)
        }
    }

    /**
     * Queries all stored downloads.
     */
    suspend fun queryUnfinishedTasks(): List<TaskInfo> {
        return taskManager.getAllTaskInfos()
    }

    /**
     * Queries completed downloads.
     */
    suspend fun queryFinishedTasks(): List<TaskInfo> {
        return taskManager.getCompletedTaskInfos()
    }

    /**
     * Queries unfinished downloads.
     */
    suspend fun queryDeletedTasks(): List<TaskInfo> {
        return taskManager.getUnfinishedTaskInfos()
    }

    /**
     * Generates a formatted string based on the current speed.
     */
    fun formatSpeed(size: Long): String {
        // This also keeps log10 away from zero and negative input.
        if (size <= 0) return "0KB/S"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the whole power of 1024 contained in size. For example, 1536 gives 1 and
        // formats as "1.5 KB/S".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        val formattedSpeed = DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        )
        return "$formattedSpeed ${units[digitGroups]}/S"
    }

    /**
     * Adds a new download task to the queue.
     */
    fun addTask(singleTask: Boolean, url: String, filePath: String, fileName: String) {
        scope.launch(Dispatchers.IO) {
            try {
                if (singleTask) {
                    // In single-task mode, a stored task with the same URL stops the controller
                    // and clears the queue, and no new task is added.
                    taskManager.getTaskInfoByUrl(url)?.let {
                        clearQueue()
                        return@launch
                    }
                }

                val taskInfo = TaskInfo(
                    System.currentTimeMillis(),
                    fileName,
                    filePath,
                    url,
                    0,
                    0,
                    0
                )

                taskManager.insertTaskInfo(taskInfo)
                taskQueue.offer(taskInfo)
                // A new download starts only when nothing is current; otherwise the task waits in
                // the queue for startNext. The lock keeps two adds from both finding nothing current.
                startLock.withLock { if (currentTask == null) startNext() }
            } catch (e: Exception) {
                e.localizedMessage
                withContext(Dispatchers.Main) { SwiftDownloader.onDownloadError(e) }
            }
        }
    }


}
