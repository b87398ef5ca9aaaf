package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready

/**
 * Takes a Ready state and returns isCommentAvailable; same as ReadyIsCommentAvailableInSurcharge.
 */
val ReadyIsCommentAvailableInDefault = Ready::isCommentAvailable
