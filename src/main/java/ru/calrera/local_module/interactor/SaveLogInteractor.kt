/*
 * Every entry point ends in repository.saveLog. log passes the text as is, logError prefixes
 * "ERROR: ", and invoke can prefix the local time in yyyy-MM-dd HH:mm:ss form, in US locale.
 */
package ru.calrera.local_module.interactor

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Пишет строки лога локального модуля в его базу.
 */
class SaveLogInteractor(private val repository: LocalModuleCheckDatabaseRepository) {

    /**
     * Only saveLog lets a caller choose insert; every other entry point uses the default true.
     */
    fun saveLog(message: String, insert: Boolean = true) = repository.saveLog(message, insert)

    fun log(message: String) = saveLog(message)

    fun logError(message: String) = saveLog("ERROR: $message")

    /**
     * withDate добавляет перед текстом текущее время.
     */
    operator fun invoke(message: String, withDate: Boolean = true) = saveLog(
        if (withDate) "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())} $message" else message
    )
}
