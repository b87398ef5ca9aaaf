package com.evdano.mobile.pos.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Files behind the product photo: the camera's output file and a picked image made readable as a
 * local path.
 */
object FileUtils {

    /**
     * A file URI gives its own path; other content is copied into the cache folder, whose file
     * path is returned. Null when the content can't be opened.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: IOException) {
            null
        } ?: return null
        val file = createCacheFile(context.cacheDir, "picked")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * A new empty image file in [subFolder] of [dir], created with the folder if need be.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createCacheFile(dir: File, subFolder: String): File {
        val folder = File(dir, subFolder)
        if (!folder.isDirectory && !folder.mkdirs()) {
            throw IOException("can't create $folder")
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", folder)
    }

    @JvmStatic
    fun deleteFile(path: String?): Boolean = path != null && File(path).delete()
}
