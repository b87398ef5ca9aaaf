/*
 * Deletes log entries older than a week as a scheduled job. onStartJob moves the work to a
 * single-thread executor. There it computes a cutoff at local midnight seven days back, asks the
 * repository to clear earlier logs and reports the job finished. Any exception is logged and
 * reported with a retry request. The repository and logger are resolved lazily from the
 * LocalModuleChestnyZnak DI container on first use.
 */
package ru.calrera.local_module.background

import android.app.job.JobParameters
import android.app.job.JobService
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import ru.calrera.local_module.LocalModuleChestnyZnak
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class SyncLogService : JobService() {

    val databaseRepository: LocalModuleCheckDatabaseRepository by lazy {
        LocalModuleChestnyZnak.getInstance(applicationContext, null).diContainer.get(LocalModuleCheckDatabaseRepository::class) as LocalModuleCheckDatabaseRepository
    }

    val saveLogInteractor: SaveLogInteractor by lazy {
        LocalModuleChestnyZnak.getInstance(applicationContext, null).diContainer.get(SaveLogInteractor::class) as SaveLogInteractor
    }

    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onStartJob(parameters: JobParameters?): Boolean {
        executor.execute {
            try {
                // Получаем текущую дату
                val calendar = Calendar.getInstance()

                // Устанавливаем время в 00:00:00, чтобы использовать начало текущего дня
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                // Получаем начало текущего дня
                val currentDate = calendar.time

                // Вычисляем timestamp для начала недели (7 дней назад, считая от начала текущего дня)
                val oneWeekAgo = currentDate.time - TimeUnit.DAYS.toMillis(7)

                databaseRepository.clearLogBefore(oneWeekAgo)
                saveLogInteractor.log("Сервис по очистке логов закончил работу")
                // false means the cleanup succeeded, so no retry is requested; the daily period
                // runs it again.
                jobFinished(parameters, false)
            } catch (e: Exception) {
                saveLogInteractor.logError("Сервис по очистке логов закончил работу с ошибкой ${e.stackTraceToString()}")
                e.printStackTrace()
                jobFinished(parameters, true)
            }
        }
        // true keeps the job active until jobFinished is called from the executor thread.
        return true
    }

    /**
     * true asks the scheduler to reschedule; the cleanup already queued on the executor is not
     * cancelled.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        saveLogInteractor.log("Сервис по очистке логов был прерван")
        return true
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }
}
