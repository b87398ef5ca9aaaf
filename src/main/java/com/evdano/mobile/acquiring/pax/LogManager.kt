/*
 * Appends framed, timestamped records to Pax.log and rotates the file once it is too old or too
 * large. On rotation the file becomes Pax_old.log, and the latter half of its lines is copied into
 * a new Pax.log. The modification time is pinned to the moment of creation or rotation, so the age
 * check measures time since then.
 */
package com.evdano.mobile.acquiring.pax

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class LogManager(private val logFileDir: File) {
    /**
     * Write log to string and truncate files Pax and Pax_old. Warning: use object.toString method
     */
    fun writeToLog(log: Any) {
        val logFile = File(logFileDir, LOG_FILE_NAME)
        val logOldFile = File(logFileDir, LOG_OLD_FILE_NAME)
        val fileLastModefied = if (!logFile.exists()) {
            logFile.createNewFile()
            logFile.safeLastModified()
        } else if (isNeedUpdateLogFile(logFile, logOldFile.exists())) {
            logOldFile.safeDelete()
            logFile.renameTo(logOldFile)
            logFile.safeDelete()
            logFile.createNewFile()

            FileReader(logOldFile).readLines().let { lines ->
                for (index in (lines.size - 1) / 2 until lines.size)
                    FileWriter(logFile, true).use {
                        it.write(lines[index] + "\n") }
                logFile.safeLastModified()
            }
        } else {
            logFile.safeLastModified()
        }

        FileWriter(logFile, true).use {
            it.write(log.toLogString())
        }
        logFile.setLastModified(fileLastModefied)
    }

    /**
     * execute the block for every line from Pax.log
     */
    fun logForeach(block: (String) -> Unit) {
        FileReader(File(logFileDir, LOG_FILE_NAME)).forEachLine(block)
    }

    private fun isNeedUpdateLogFile(logFile: File, isOldFileExist: Boolean): Boolean {
        // Days are truncated and compared with >, so the seven-day limit rotates only after eight
        // full days, and the fourteen-day limit applies while no old file exists.
        val maxHoldPeriod = if (isOldFileExist) DAYS_IN_WEEK else DAYS_IN_WEEK * 2
        val period = GregorianCalendar.getInstance().time.time - logFile.lastModified()
        return TimeUnit.DAYS.convert(period, TimeUnit.MILLISECONDS) > maxHoldPeriod
                || logFile.length() > MAX_FILE_SIZE_BYTE
    }

    private fun Any.toLogString(): String {
        // Names the logged object's class and its enclosing class, which prints as null when there
        // is none.
        val className = "${javaClass.simpleName}::${javaClass.enclosingClass?.simpleName}"
        val logStr = toString()
        val dateLine = PAX + "date=" + Date() + "\n"
        val methodLine = PAX + "method=" + className + "\n"
        val message = PAX + logStr + "\n"

        return PAX + "start$DIVIDER\n" +
                dateLine +
                methodLine +
                message +
                PAX + "end$DIVIDER\n"
    }

    private fun File.safeDelete() = try {
        delete()
    } catch (e: SecurityException) {
        false
    }

    /**
     * Returns 0 when access is denied, which makes the age check treat the file as very old.
     */
    private fun File.safeLastModified() = try {
        lastModified()
    } catch (e: SecurityException) {
        Date(0L).time
    }

    /**
     * delete Pax.log, Pax_old.log
     */
    fun deleteLogs() {
        File(logFileDir, LOG_FILE_NAME).safeDelete()
        File(logFileDir, LOG_OLD_FILE_NAME).safeDelete()
    }
}
