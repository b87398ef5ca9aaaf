/*
 * Translates each SberThrowable case into the app's acquiring exception types. The caller passes a
 * Context so that the user-facing messages come from string resources. The when expression is used
 * as the return value, so it must cover every case. Adding a SberThrowable case therefore means
 * adding a branch here.
 */
package com.evdano.mobile.acquiring.sber

import android.content.Context
import com.evdano.acquiring.api_impl.R
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.NoInternetConnectionException
import com.evdano.mobile.acquiring.acquiringexceptions.OperationIsRejectedException
import com.evdano.mobile.acquiring.acquiringexceptions.ReconciliationOfResultsIsRequiredException
import com.evdano.mobile.acquiring.acquiringexceptions.UnsupportedAcquiringOperationException
import com.evdano.mobile.acquiring.acquiringexceptions.WrongDocumentNumberException
import com.evdano.mobile.acquiring.acquiringexceptions.WrongRequestException
import com.evdano.mobile.acquiring.acquiringexceptions.WrongResponseException
import com.evdano.pos.components.sberacquiring.SberThrowable
import javax.inject.Inject

class SberThrowableMapper @Inject constructor() {
    /**
     * Only the Unknown case keeps the original message, and a null message becomes an empty
     * string. Every other case drops the Sber message and uses a fixed localized text.
     */
    fun toAcquiringException(context: Context, exception: SberThrowable): Exception = when (exception) {
        is SberThrowable.Unknown -> CustomAcquiringException(exception.message ?: "")
        is SberThrowable.NeedRecouncilationOfResults -> {
            ReconciliationOfResultsIsRequiredException(context.getString(R.string.error_reconciliation_is_required))
        }
        is SberThrowable.ResponseDoesNotMatch -> {
            WrongResponseException(context.getString(R.string.error_wrong_response))
        }
        is SberThrowable.Timeout -> {
            // A timeout is reported as a lost connection. It reuses the string resource named
            // pbf_no_connection_error.
            NoInternetConnectionException(context.getString(R.string.pbf_no_connection_error))
        }
        is SberThrowable.WrongRequest -> {
            WrongRequestException(context.getString(R.string.error_wrong_request_exception))
        }
        is SberThrowable.WrongDocumentNumber -> {
            WrongDocumentNumberException(context.getString(R.string.error_wrong_document_number))
        }
        is SberThrowable.Unsupported -> {
            UnsupportedAcquiringOperationException(context.getString(R.string.error_unsupported_operation))
        }
        is SberThrowable.Reject -> {
            OperationIsRejectedException(context.getString(R.string.error_operation_is_rejected))
        }
    }
}
