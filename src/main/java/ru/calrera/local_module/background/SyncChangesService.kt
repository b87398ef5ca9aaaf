/*
 * Runs a background sync job. onStartJob hands all the work to a single-thread executor so the
 * scheduler's thread is not blocked. On that worker it logs a start, then calls
 * databaseLoaderInteractor.loadData with a callback that marks the module READY and clears the
 * check database repository. It then reports the job finished without retry; an IOException
 * instead logs the error and reports the job finished with a retry request. All four collaborators
 * are fetched lazily from the LocalModuleChestnyZnak singleton's DI container.
 */
package ru.calrera.local_module.background

import android.app.job.JobParameters
import android.app.job.JobService
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.calrera.local_module.LocalModuleChestnyZnak
import ru.calrera.local_module.interactor.DatabaseLoaderInteractor
import ru.calrera.local_module.interactor.SaveConfigurationInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class SyncChangesService: JobService() {

    /**
     * Each lazy field is resolved on first access, mostly on the executor thread inside onStartJob
     * rather than at service creation; the cast throws ClassCastException if the container returns
     * another type.
     */
    val databaseRepository: LocalModuleCheckDatabaseRepository by lazy {
        LocalModuleChestnyZnak.getInstance(applicationContext, null).diContainer.get(LocalModuleCheckDatabaseRepository::class) as LocalModuleCheckDatabaseRepository
    }

    val databaseLoaderInteractor: DatabaseLoaderInteractor by lazy {
        LocalModuleChestnyZnak.getInstance(applicationContext, null).diContainer.get(DatabaseLoaderInteractor::class) as DatabaseLoaderInteractor
    }

    val saveConfigurationInteractor: SaveConfigurationInteractor by lazy {
        LocalModuleChestnyZnak.getInstance(applicationContext, null).diContainer.get(SaveConfigurationInteractor::class) as SaveConfigurationInteractor
    }

    val saveLogInteractor: SaveLogInteractor by lazy {
        LocalModuleChestnyZnak.getInstance(applicationContext, null).diContainer.get(SaveLogInteractor::class) as SaveLogInteractor
    }

    /**
     * With one thread, repeated onStartJob calls on the same instance run their work one after
     * another, never in parallel.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onStartJob(parameters: JobParameters?): Boolean {
        executor.execute {
            try {
                saveLogInteractor.log("Стартовал сервис по синхронизации")
                databaseLoaderInteractor.loadData{
                    saveConfigurationInteractor.setState(LocalModuleState.READY)
                    databaseRepository.clear()
                }
                saveLogInteractor.log("Сервис по синхронизации закончил работу")
                jobFinished(parameters, false)
            } catch (e: IOException) {
                saveLogInteractor.logError("Сервис по синхронизации получил ошибку ${e.stackTraceToString()}")
                e.printStackTrace()
                jobFinished(parameters, true)
            }
        }
        // true tells the scheduler the work continues on the executor, so the job stays active
        // until jobFinished is called.
        return true
    }

    /**
     * Returning true asks the scheduler to reschedule; the task already on the executor is not
     * cancelled here and keeps running.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        saveLogInteractor.log("Сервис по синхронизации был прерван")
        return true
    }

    override fun onDestroy() {
        // shutdown lets an already submitted sync complete but rejects any new task.
        executor.shutdown()
        super.onDestroy()
    }
}
