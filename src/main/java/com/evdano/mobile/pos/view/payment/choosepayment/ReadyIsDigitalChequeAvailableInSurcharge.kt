package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready

/**
 * Takes a Ready state and returns isDigitalChequeAvailable; same reference as
 * Watcher3ReadyIsDigitalChequeAvailable18.
 */
val ReadyIsDigitalChequeAvailableInSurcharge = Ready::isDigitalChequeAvailable
