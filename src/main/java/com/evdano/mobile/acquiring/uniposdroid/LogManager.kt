package com.evdano.mobile.acquiring.uniposdroid

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

private const val LOG_FILE_NAME = "Unidroid.log"
private const val LOG_OLD_FILE_NAME = "Unidroid_old.log"
private const val MEGABYTE = 1024 * 1024L
private const val MAX_FILE_SIZE_BYTE = 1 * MEGABYTE
private const val UNIPOS_DROID = "[UniposDroid] "
private const val DIVIDER = "--------------------------------------------------------------"
private const val DAYS_IN_WEEK = 7

/**
 * Простой класс для записи и хранения логов.
 *
 * Данный класс пишет низкоуровневые логи для диагностики и тестирования неисправностей. Не требует дополнительных действий пользователя по управлению фалами логов
 *
 * Логи хранятся в 2-х файлах Unidroid.log и Unidroid_old.log. Когда длина логов или срок жизни Unidroid.log превышает пороги логи ротируются, старые логи попадают в Unidroid_old.log, которые в свою очередь удаляются. новый файл Unidroid.log оставляет от старого половину последнего лога
 * Файл не должен быть больше чем 1MB, если он становится больше - происходит смена файла
 * Запись идет построчно и синхронно.
 *
 */


class LogManager (private val logFileDir: File) {

    /**
     * Appends one framed record, rotating first when the current file is too old or too large.
     */
    fun writeToLog(log: Any) {
        val file = File(logFileDir, LOG_FILE_NAME)
        val oldFile = File(logFileDir, LOG_OLD_FILE_NAME)
        val lastModified =
        if (!file.exists()) {
            file.createNewFile()
            file.safeLastModified()
        }else if (isNeedUpdateLogFile(file, oldFile.exists())) {
            oldFile.safeDelete()
            file.renameTo(oldFile)
            file.safeDelete()
            file.createNewFile()
            val halfFile = FileReader(oldFile).readLines()
            for (i in (halfFile.size - 1) / 2 until halfFile.size) {
                FileWriter(file, true).use {
                    it.write(halfFile[i]+"\n")
                }
            }
            file.safeLastModified()
        } else {
            file.safeLastModified()
        }
        FileWriter(file, true).use {
            it.write(log.toLogString())
        }
        // Restores the pre-write timestamp so appending never refreshes it, and file age counts
        // from creation or rotation.
        file.setLastModified(lastModified)
    }

    /**
     * Reads only the current file; the old file is not visited.
     */
    fun logForeach(block: (String) -> Unit) {
        FileReader(File(logFileDir, LOG_FILE_NAME)).forEachLine{
            block(it)
        }
    }

    /**
     * Rotate after 7 days if an old file already exists, 14 days otherwise, or once past 1 MB.
     */
    private fun isNeedUpdateLogFile(file: File, isOldFileExist: Boolean) = (
            TimeUnit.DAYS.convert(
                GregorianCalendar.getInstance().time.time - file.lastModified(),
                TimeUnit.MILLISECONDS
            ) > DAYS_IN_WEEK * (if (isOldFileExist) 1 else 2) || file.length() > MAX_FILE_SIZE_BYTE)


    private fun Any.toLogString(): String {
        val method = "${this::class.java.simpleName}::${this::class.java.enclosingClass?.simpleName}"
        val obj = this.toString()
        return "[UniposDroid] start--------------------------------------------------------------\n" +
                "[UniposDroid] date=${Date()}\n" +
                "[UniposDroid] method=$method\n" +
                "[UniposDroid] $obj\n" +
                "[UniposDroid] end--------------------------------------------------------------\n"


    }

    private fun File.safeDelete() = try { delete()
    } catch (securityException: SecurityException) { false}

    /**
     * Falls back to the epoch (0) if access is denied.
     */
    private fun File.safeLastModified() = try {lastModified()
    } catch (securityException: SecurityException) { Date(0).time}

    fun deleteLogs() {
        File(logFileDir, LOG_FILE_NAME).safeDelete()
        File(logFileDir, LOG_OLD_FILE_NAME).safeDelete()
    }

}
