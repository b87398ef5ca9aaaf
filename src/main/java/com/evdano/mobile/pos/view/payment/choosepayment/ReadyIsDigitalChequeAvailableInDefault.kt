package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready

/**
 * Takes a Ready state and returns isDigitalChequeAvailable; same as
 * ReadyIsDigitalChequeAvailableInSurcharge.
 */
val ReadyIsDigitalChequeAvailableInDefault = Ready::isDigitalChequeAvailable
