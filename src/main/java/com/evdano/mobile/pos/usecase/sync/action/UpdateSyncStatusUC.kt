/*
 * Records the upload result of a logged action and copies it onto the operation that action
 * belongs to. The action row is updated by timestamp first. It is then read back so its type and
 * JSON payload can be decoded into an operation index. Actions whose type maps to no operation
 * stop after that first update.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.google.gson.Gson
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.UploadStatus
import com.evdano.mobile.poscore.model.ms.MsOperation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateSyncStatusUC @Inject constructor(
        private val dataRepository: IDataRepository,
        private val gson: Gson,
        @Db private val gsonDb: Gson,
		@IoDispatcher private val dispatcher: CoroutineDispatcher
) : IUpdateSyncStatusUC {
    override suspend operator fun invoke(actionTimestamp: Long, syncStatus: Boolean, error: String?) {
		withContext(dispatcher) {
			dataRepository.updateAction(actionTimestamp, syncStatus, error)
			val action = dataRepository.readActionWithTimestamp(actionTimestamp)
			if (action != null) {
				// Cash drawer, sales return and advance refund payloads decode as MsOperation,
				// which carries its index directly. Demand and advance payloads instead generate
				// the index from baseId, and a null baseId yields no index.
				val operationIndex: String? = when (ActionType.fromInt(action.logAction)) {
					ActionType.ACTION_CREATE_SALES_RETURN,
					ActionType.ACTION_DRAWER_CASH_IN,
					ActionType.ACTION_ADVANCE_REFUND_OPERATION,
					ActionType.ACTION_DRAWER_CASH_OUT -> gson.fromJson(action.payload, MsOperation::class.java).index
					ActionType.ACTION_DEMAND_OPERATION -> gsonDb.fromJson(action.payload, Operation.Demand::class.java).baseId?.generateIndex()
					ActionType.ACTION_ADVANCE_OPERATION -> gson.fromJson(action.payload, Operation.Advance::class.java).baseId?.generateIndex()
					else -> null
				}
				if (operationIndex == null) {
					return@withContext
				}
				// The upload status is stamped with the current clock time, not with the action
				// timestamp.
				dataRepository.updateOperationUploadStatus(
					operationIndex,
					UploadStatus(System.currentTimeMillis(), syncStatus, error)
				)
			}
		}
    }
}
