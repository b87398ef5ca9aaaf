package ru.calrera.local_module.interactor

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import java.util.concurrent.TimeUnit
import ru.calrera.local_module.background.SendDataToRemoteDbService
import ru.calrera.local_module.background.SyncChangesService
import ru.calrera.local_module.background.SyncLogService

/**
 * Starts the module's background jobs: the change sync and the log cleanup run periodically, and
 * the receipts go out whenever the device has a network.
 */
class SyncServiceInteractor(private val context: Context) {
    private val scheduler get() = context.getSystemService(JobScheduler::class.java)

    private fun job(id: Int, service: Class<*>) =
        JobInfo.Builder(id, ComponentName(context, service))

    /** Change sync every 15 minutes, with a network. */
    fun registerReceiver() {
        scheduler.schedule(job(SYNC_CHANGES_JOB, SyncChangesService::class.java)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPeriodic(TimeUnit.MINUTES.toMillis(15)).build())
    }

    /** Receipts are sent once a network is there. */
    fun registerCheckConnectionReceiver() {
        scheduler.schedule(job(SEND_RECEIPTS_JOB, SendDataToRemoteDbService::class.java)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build())
    }

    /** Old logs are cleaned once a day. */
    fun loadWorker() {
        scheduler.schedule(job(SYNC_LOG_JOB, SyncLogService::class.java)
            .setPeriodic(TimeUnit.DAYS.toMillis(1)).build())
    }

    private companion object {
        const val SYNC_CHANGES_JOB = 7101
        const val SEND_RECEIPTS_JOB = 7102
        const val SYNC_LOG_JOB = 7103
    }
}
