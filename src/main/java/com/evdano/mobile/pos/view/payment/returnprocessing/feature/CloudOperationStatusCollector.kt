/*
 * Turns the cloud return use case's status stream into screen effects. It is passed to a flow's
 * collect, and each status reaching emit is mapped to at most one Effect sent into a channel
 * flow's producer scope. Since send can suspend, status collection moves at the pace of the
 * channel's consumer.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.Finished
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.Fiscalizing
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.OperationPreparing
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.OperationSent
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.PendingFiscalization
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.TimedOutFiscalizing
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.TimedOutWaitingForFiscalization
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Forwards cloud operation progress as effects; preparing and finished states emit nothing.
internal class CloudOperationStatusCollector(
    private val channelFlow: ProducerScope<Effect>
) : FlowCollector<CloudOperationStatus> {
    override suspend fun emit(value: CloudOperationStatus) {
        when (value) {
            // OperationSent becomes CloudOperationSent, which the reducer treats like
            // PendingFiscalization: an in-progress state moves to CLOUD_FISCALIZATION_PENDING.
            OperationSent -> channelFlow.send(Effect.CloudOperationSent)
            PendingFiscalization -> channelFlow.send(Effect.PendingFiscalization)
            TimedOutWaitingForFiscalization -> channelFlow.send(Effect.TimedOutWaitingForFiscalization)
            Fiscalizing -> channelFlow.send(Effect.Fiscalizing)
            TimedOutFiscalizing -> channelFlow.send(Effect.TimedOutFiscalizing)
            // Listing these two states with Unit keeps the when exhaustive, so a new status value
            // fails compilation here until it is mapped.
            Finished, OperationPreparing -> Unit
        }
    }
}
