/*
 * Reads the cheque stream of a cloud return result and marks the end of that stream for whoever
 * receives from the cheque channel.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISelectReturnImplAndExecuteUC
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.consumeAsFlow

// Drains the cloud operation data and closes the cheque channel once the stream has completed.
internal suspend fun collectCloudOperation(
    result: ISelectReturnImplAndExecuteUC.Result,
    cloudRecentChequeModel: Channel<RecentChequeModel>,
    channelFlow: ProducerScope<Effect>
) {
    // The cast throws ClassCastException unless the result is the Cloud variant, so callers must
    // only pass Cloud results.
    val operationDataFlow = (result as ISelectReturnImplAndExecuteUC.Result.Cloud).operationData
        .consumeAsFlow()
    // The close in also runs only after collect returns normally; if collection throws, the cheque
    // channel is left open.
    operationDataFlow
        .collect(ReturnedChequeCollector(channelFlow, cloudRecentChequeModel))
        .also { cloudRecentChequeModel.close() }
}
