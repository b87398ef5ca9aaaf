/*
 * Function reference: takes any Ready state, not only Surcharge; returns isCommentAvailable.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready

val ReadyIsCommentAvailableInSurcharge = Ready::isCommentAvailable
