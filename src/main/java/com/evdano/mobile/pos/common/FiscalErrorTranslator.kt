/*
 * Turns a device state into one user-facing message by reading only the first entry of its error
 * list and resolving the matching string resource through the resource delegate.
 */
package com.evdano.mobile.pos.common

import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.DeviceStateError
import com.evdano.mobile.pos.R
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FiscalErrorTranslator @Inject constructor(
    private val resources: IPojoResourceDelegate,
) {
    fun translate(state: DeviceState): String {
        // An empty error list still yields a message, the generic unknown-error text.
        if (state.getErrorList().isEmpty()) return resources.getString(R.string.kkt_unknown_error)
        // Later errors are ignored; with no else branch, every DeviceStateError value needs its
        // own branch here.
        return when (state.getErrorList()[0]) {
            DeviceStateError.NEED_TO_CHANGE -> resources.getString(R.string.kkt_need_to_change)
            DeviceStateError.MEMORY_OVERLOAD -> resources.getString(R.string.kkt_memory_overload)
            DeviceStateError.DOCS_NOT_SEND_MORE_THAN_30_DAYS -> resources.getString(R.string.kkt_docs_not_send_30_days)
            // Count, first document number and first document date are passed in this order and
            // must match this string's placeholders.
            DeviceStateError.HAS_UNSENDED_DOCS -> resources.getString(R.string.kkt_has_unsended_docs, state.unsendedDocsCount, state.firstUnsendedDocNum, state.firstUnsendedDocDate)
            DeviceStateError.EXCEEDED_WAITING_TIME -> resources.getString(R.string.kkt_exceeded_waiting_time)
            DeviceStateError.LESS_THAN_30_DAYS_OF_FN_RESOURCE -> resources.getString(R.string.kkt_less_than_30_days_of_fn_resource)
            DeviceStateError.CRITICAL_ERROR -> resources.getString(R.string.kkt_unknown_error)
        }
    }
}
