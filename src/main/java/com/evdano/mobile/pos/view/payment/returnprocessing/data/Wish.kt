/*
 * User inputs for return processing: cancel, retry, new and back.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.data

sealed interface Wish {
    object CancelButtonClick : Wish
    object RetryButtonClick : Wish
    object NewButtonClick : Wish
    object Back : Wish
}
