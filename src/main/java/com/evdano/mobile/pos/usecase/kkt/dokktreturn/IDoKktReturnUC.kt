/*
 * Defines the contract for running a sale return on the cash register. `execute` takes the cheque
 * data, the cashier and a retry flag, and suspends until it yields a `Result` that pairs the
 * produced `Receipt` with an optional `RecentChequeModel`.
 */
package com.evdano.mobile.pos.usecase.kkt.dokktreturn

import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel

/**
 * UseCase проведения возврата продажи на кассе.
 */
interface IDoKktReturnUC {

    data class Result(
        val cheque: Receipt,
        val recentChequeModel: RecentChequeModel?
    )

    /**
     * The annotation only records, for Java callers, that `NoKkmDeviceFoundException` may escape;
     * Kotlin does not force callers to handle it.
     */
    @Throws(NoKkmDeviceFoundException::class)
    suspend fun execute(
        kkmChequeData: KkmChequeData,
        cashier: Cashier,
        isRetry: Boolean
    ): Result
}
