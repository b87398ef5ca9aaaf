/*
 * Immutable screen state for gift card entry; by default the number is empty, progress is off and
 * no message is set.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

import androidx.annotation.StringRes
import com.evdano.mobile.pos.common.Text

data class State(
    val giftCardNumber: String = "",
    val isProgressVisible: Boolean = false,
    @StringRes val giftCardInputErrorMessage: Int? = null,
    @StringRes val warningHintMessage: Int? = null,
    val alertDialogMessage: Text? = null
)
