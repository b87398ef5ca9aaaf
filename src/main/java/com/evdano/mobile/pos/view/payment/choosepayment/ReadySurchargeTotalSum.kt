/*
 * Function reference: given a Ready.Surcharge state, returns its totalSum.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready

val ReadySurchargeTotalSum = Ready.Surcharge::totalSum
