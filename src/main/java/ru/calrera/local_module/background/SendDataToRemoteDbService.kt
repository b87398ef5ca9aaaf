/*
 * Sends locally stored receipts to a remote database from an Android JobService and deletes the
 * receipts the server acknowledges. onStartJob hands the work to a single background thread and
 * returns at once, so the job stays open until sendReceipts reports back through jobFinished.
 * sendReceipts reads a token, the first URL and an authorization key from the local repository,
 * then sends the receipts through the send interactor and branches on the response type. If any
 * input is missing or the send fails, it asks the system to reschedule.
 */
package ru.calrera.local_module.background

import android.app.job.JobParameters
import android.app.job.JobService
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.calrera.local_module.LocalModuleChestnyZnak
import ru.calrera.local_module.interactor.RemoveReceiptsInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.interactor.SendDataToRemoteDbInteractor
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.network.entity.NewReceiptResponse
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class SendDataToRemoteDbService : JobService() {

    /**
     * Each of the four lazy fields asks the module's container for its dependency on first access
     * and casts the result. Later accesses reuse that instance.
     */
    private val sendDataToRemoteDbInteractor: SendDataToRemoteDbInteractor by lazy {
        (LocalModuleChestnyZnak.getInstance(applicationContext, null)
            .diContainer.resolve(SendDataToRemoteDbInteractor::class) as SendDataToRemoteDbInteractor)
    }

    private val removeReceiptsInteractor: RemoveReceiptsInteractor by lazy {
        (LocalModuleChestnyZnak.getInstance(applicationContext, null)
            .diContainer.resolve(RemoveReceiptsInteractor::class) as RemoveReceiptsInteractor)
    }

    private val localModuleCheckDatabaseRepository: LocalModuleCheckDatabaseRepository by lazy {
        (LocalModuleChestnyZnak.getInstance(applicationContext, null)
            .diContainer.resolve(LocalModuleCheckDatabaseRepository::class) as LocalModuleCheckDatabaseRepository)
    }

    private val saveLogInteractor: SaveLogInteractor by lazy {
        (LocalModuleChestnyZnak.getInstance(applicationContext, null)
            .diContainer.resolve(SaveLogInteractor::class) as SaveLogInteractor)
    }

    /**
     * With a single thread, jobs submitted by repeated onStartJob calls run one at a time, in the
     * order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onStartJob(params: JobParameters?): Boolean {
        executor.execute {
            sendReceipts(params)
        }
        // Returning true means the work is still running, so every path in sendReceipts must call
        // jobFinished, or the job stays open until the system stops it.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        saveLogInteractor.saveLog("Сервис по отправке квитанций был прерван")
        // Returning true asks the system to reschedule the job. It does not stop a sendReceipts
        // call that is already running on the executor.
        return true
    }

    private fun sendReceipts(params: JobParameters?) {
        try {
            saveLogInteractor.saveLog("Стартовал сервис по отправке квитанций")
            val tokenKey = localModuleCheckDatabaseRepository.getToken()
            if (tokenKey == null) {
                saveLogInteractor.saveLog("Сервис по отправке квитанций завершил работу (нет токена)")
                // Passing true asks the system to retry later under the job's backoff policy. The
                // same applies to the other early exits below.
                jobFinished(params, true)
                return
            }
            // Only the first stored URL is used. An empty list gives null here.
            val url = localModuleCheckDatabaseRepository.getUrls().firstOrNull()
            if (url == null) {
                saveLogInteractor.saveLog("Сервис по отправке квитанций завершил работу (нет ссылок)")
                jobFinished(params, true)
                return
            }
            val authorizationKey = localModuleCheckDatabaseRepository.getAuthKey()
            if (authorizationKey == null) {
                saveLogInteractor.saveLog("Сервис по отправке квитанций завершил работу (нет авторизации)")
                jobFinished(params, true)
                return
            }
            val receipts = localModuleCheckDatabaseRepository.getReceipts()
            // A null result skips sending and reschedules. A non-null empty list is still passed
            // to the interactor.
            if (receipts != null) {
                val result = sendDataToRemoteDbInteractor.sendReceipts(
                    token = tokenKey,
                    url = url,
                    receipts = receipts,
                    authorization = authorizationKey
                )

                when (result) {
                    is LocalModuleCheckResponse.Success -> {
                        // Only body items that are NewReceiptResponse give an id. For example, a
                        // body of three items where one has another type removes two receipts.
                        val listOfDistrPieces = result.body.mapNotNull { responseBody -> (responseBody as? NewReceiptResponse)?.id }
                        removeReceiptsInteractor.removeReceipts(listOfDistrPieces)
                        saveLogInteractor.saveLog("Сервис по отправке квитанций закончил работу")
                        // Passing false reports success with no retry.
                        jobFinished(params, false)
                    }
                    is LocalModuleCheckResponse.ApiError<*> -> {
                        // API errors reschedule without writing a log entry.
                        jobFinished(params, true)
                    }
                    is LocalModuleCheckResponse.NetworkError -> {
                        saveLogInteractor.saveLog("Сервис по отправке квитанций получил ошибку сети")
                        jobFinished(params, true)
                    }
                    is LocalModuleCheckResponse.LocalModuleCheckError -> {
                        saveLogInteractor.saveLog("Сервис по отправке квитанций получил ошибку локального модуля")
                        jobFinished(params, true)
                    }
                    is LocalModuleCheckResponse.UnknownError -> {
                        saveLogInteractor.saveLog("Сервис по отправке квитанций получил ошибку")
                        jobFinished(params, true)
                    }
                }

            } else {
                jobFinished(params, true)
            }
        } catch (e: IOException) {
            jobFinished(params, true)
        }
    }

    override fun onDestroy() {
        // shutdown lets a task that is already queued finish but rejects any new tasks.
        executor.shutdown()
        super.onDestroy()
    }

}
