/*
 * Copies the module's database file into a local_module_backup folder under the public Downloads
 * directory. copyDatabaseToDownloads refuses while a load is running, flushes the repository's
 * store, creates the folder if needed, then hands it to copyDatabaseFile, which copies the file by
 * channel transfer. Both methods print and swallow every exception, so callers get no failure
 * signal.
 */
package ru.calrera.local_module.interactor

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import ru.calrera.local_module.exceptions.DatabaseIsLoading
import ru.calrera.local_module.network.LoadDatabase
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class CopyDataToDownloadsInteractor(
    private val context: Context,
    private val dbDirectory: File?,
    private val localModuleCheckDatabaseRepository: LocalModuleCheckDatabaseRepository,
    private val loadDatabase: LoadDatabase,
    private val logInteractor: SaveLogInteractor
) {

    fun copyDatabaseToDownloads() {
        try {
            if (loadDatabase.loading.get()) {
                logInteractor(
                    message = "БД в процессе загрузки при вызове копирования",
                    withDate = false
                )
                // This is thrown inside the try, so the catch below prints it and the call returns
                // normally; the caller never receives this exception.
                throw DatabaseIsLoading(message = "БД сейчас загружается, попробуйте позже")

            }
            localModuleCheckDatabaseRepository.store.flush()
            val downloadsDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val directoryName = "local_module_backup"
            val directory = File(downloadsDirectory, directoryName)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            copyDatabaseFile(directory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun copyDatabaseFile(destinationDirectory: File) {
        try {
            // With dbDirectory null, the bare name goes to getDatabasePath and resolves under the
            // app's default databases folder. Otherwise an absolute path is used, e.g. /data/x
            // gives /data/x/local_module_DATABASE.
            val userFilePath = dbDirectory?.absolutePath?.plus("/local_module_DATABASE") ?: "local_module_DATABASE"
            val dbFile = context.getDatabasePath(userFilePath)
            val destinationFile = File(destinationDirectory, "local_module_DATABASE")
            // FileOutputStream truncates an existing backup, and transferTo copies from position 0
            // up to the source size.
            FileInputStream(dbFile).channel.use { source ->
                FileOutputStream(destinationFile).channel.use { destination ->
                    source.transferTo(0, source.size(), destination)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
