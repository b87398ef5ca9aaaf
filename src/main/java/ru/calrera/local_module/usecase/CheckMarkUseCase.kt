/*
 * Checks a marking code against the local database, builds a Receipt answer, and saves a matching
 * record in the background. checkMark first requires the stored module state to be READY, and
 * otherwise returns an error receipt with no codes. It then looks the code up among blocked marks,
 * derives a GTIN, and looks that up among blocked GTINs. The code is blocked if either lookup
 * matches. The ReceiptEntity is written on a single-thread executor, so checkMark returns before
 * the write finishes, and writes run one at a time in submission order.
 */
package ru.calrera.local_module.usecase

import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min

import ru.calrera.local_module.models.Codes
import ru.calrera.local_module.models.ErrorCode
import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.models.Receipt
import ru.calrera.local_module.models.ReceiptEntity
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class CheckMarkUseCase internal constructor(
    private val getGtinFromCis: GetGtinFromCisUseCase,
    private val saveReceipt: SaveReceiptInteractor,
    private val repository: LocalModuleCheckDatabaseRepository
) {
    companion object {
        private const val DATABASE_STATE_KEY = "DATABASE_STATE"
        /**
         * Writes through the store reached from saveReceipt, not through this use case's own
         * repository.
         */
        private fun persistReceipt(useCase: CheckMarkUseCase, receipt: ReceiptEntity) {
            useCase.saveReceipt.repository.store.saveReceipt(receipt)
        }
    }

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun checkMark(cis: String): Receipt {
        // An unreadable or unknown stored state yields null
        val state = try {
            // A missing key counts as NOT_CONFIGURED rather than as an error.
            repository.store.getConfiguration(DATABASE_STATE_KEY)?.let {
                LocalModuleState.valueOf(it)
            } ?: LocalModuleState.NOT_CONFIGURED
        } catch (ex: Exception) {
            null
        }

        if (state != LocalModuleState.READY)
        {
            // Null, NOT_CONFIGURED and INITIALIZATION all map to E4045.
            val errorCode = when(state) {
                LocalModuleState.SYNC_ERROR -> ErrorCode.E4050
                else -> ErrorCode.E4045
            }
            val errorDescription = when(state) {
                // The code's description is used as a format string with the state name inserted.
                // A null state gets the plain text "error".
                LocalModuleState.NOT_CONFIGURED -> String.format(errorCode.description, "not_configured")
                LocalModuleState.INITIALIZATION -> String.format(errorCode.description, "initialization")
                LocalModuleState.SYNC_ERROR -> String.format(errorCode.description, "synk_error")
                else -> "error"
            }
            // Rejected checks carry no request id, a zero timestamp and an empty code list.
            return Receipt(
                reqId = "",
                reqTimestamp = 0,
                inst = null,
                description = errorDescription,
                codes = listOf(),
                code = errorCode.code
            )
        }

        val blacklisted = (repository.store.getBlockedMarksByMark(cis) != null)

        val pairIndex = getGtinFromCis.pattern.matcher(cis)
        // If the pattern matches, its first group is taken as the GTIN.
        val gtin = if (pairIndex.find()) {
            pairIndex.group(1)
        } else {
            // Otherwise the prefix is used. min keeps substring in range, so a 10-character cis
            // with a prefixLength of 14 yields the whole cis.
            cis.substring(0, min(cis.length, getGtinFromCis.prefixLength))
        }

        // group(1) can be null when that group did not take part in the match, and then no GTIN
        // lookup is made.
        val isPairCode = gtin != null && repository.store.getBlockedGtinByGtin(gtin) != null

        val randomUuid = UUID.randomUUID()
        // Clears bits 12 to 15 of the high word and sets them to 8, so the version digit in the
        // string becomes 8 where randomUUID gives 4.
        val mostSigBits = randomUuid.mostSignificantBits and (0xFL shl 12).inv() or (0x8L shl 12)
        val uuid =  UUID(mostSigBits, randomUuid.leastSignificantBits).toString()

        val inst = repository.store.getConfiguration("INST_KEY")

        val timestamp = System.currentTimeMillis()

        val codes = listOf(
            Codes(
                printView = cis,
                isBlocked = blacklisted || isPairCode,
                gtin = gtin,
                cis = cis
            )
        )

        val receipt = Receipt(
            reqId = uuid,
            reqTimestamp = timestamp,
            inst = inst,
            description = "ok",
            codes = codes,
            code = 0
        )

        val isSold = repository.store.getSoldMark(cis) != null
        val cl = repository.store.getConfiguration("CL_KEY")
        // Shares the uuid and timestamp with the returned receipt. bulkCodes holds the
        // blocked-mark result, bulkEmpty the GTIN result and bulkSuccess whether the mark was
        // sold.
        val receiptEntity = ReceiptEntity(
            id = uuid,
            inst = inst,
            errorFlag = false,
            sentConfirmed = false,
            bulkCodes = blacklisted,
            bulkEmpty = isPairCode,
            bulkSuccess = isSold,
            timestamp = timestamp,
            code = cis,
            clientLabel = cl
        )
        // Runs on the executor's single thread, off the caller's thread. Any failure stays inside
        // the discarded Future.
        executor.submit { persistReceipt(this, receiptEntity) }

        return receipt
    }
}
