/*
 * One-off effects of return processing, split into navigation (finish with a cheque and optional
 * fiscal outcome, or go back) and UI commands (a snackbar from a string resource, or the auth
 * dialog).
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.data

import androidx.annotation.StringRes
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel

interface SideEffect {
    sealed interface Navigation : SideEffect {
        data class Success(val recentChequeModel: RecentChequeModel?, val fiscalApiOutcome: FiscalApiOutcome? = null) : Navigation
        object Back: Navigation
    }
    sealed interface UiCommand : SideEffect {
        data class ShowSnackbar(@StringRes val text: Int) : UiCommand
        object ShowAuthDialog : UiCommand
    }
}
