/*
 * Deletes a file or a whole directory tree; every overload ends in deleteRecursively, and false
 * means something was left.
 */
package com.norbenia.store.manage.baselibrary.utils

import java.io.File

/**
 * 文件删除：目录连同其内容一起删除
 */
object FileUtil {

    fun deleteFile(file: File): Boolean = file.deleteRecursively()

    fun deleteFile(path: String): Boolean = deleteFile(File(path))

    fun deleteDir(dir: File): Boolean = deleteFile(dir)
}
