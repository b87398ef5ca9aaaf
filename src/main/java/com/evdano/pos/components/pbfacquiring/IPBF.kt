package com.evdano.pos.components.pbfacquiring

import com.evdano.pos.components.pbfacquiring.apimodel.PBFLastSlipRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFLastSlipResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFReportRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFReportResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleResponse
import com.evdano.pos.components.pbfacquiring.apimodel.PBFServiceOperationRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFServiceOperationResponse
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundRequest
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Интерфейс провайдера для проведения платежей через PBF
 */
interface IPBF {

    /**
     * Оплата выбранной сумме
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun sale(request: PBFSaleRequest): PBFSaleResponse


    /**
     * Возврат указанной суммы
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun refund(request: PBFReversalOrRefundRequest): PBFReversalOrRefundResponse

    /**
     * Если возможно - сделать возврат (Reversal), иначе - вернуть (Refund) указанную сумму
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun reversalIfPossibleOrRefund(request: PBFReversalOrRefundRequest): PBFReversalOrRefundResponse

    /**
     * Возврат (Reversal)
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun reversal(request: PBFReversalOrRefundRequest): PBFReversalOrRefundResponse

    /**
     * Получить последний слип(чек) транзакции эквайринга
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun getLastSlip(request: PBFLastSlipRequest): PBFLastSlipResponse

    /**
     * Получить эквайринговый отчёт
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun getReport(request: PBFReportRequest): PBFReportResponse

    /**
     *  Сервисная операция. Проверить работает ли провайдер
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun testConnection(): PBFServiceOperationResponse

    /**
     *  Сервисная операция сверки итогов
     */
    @Throws(PBFException::class, CancellationException::class, IOException::class)
    suspend fun reconciliationOfResults(request: PBFServiceOperationRequest): PBFServiceOperationResponse
}
