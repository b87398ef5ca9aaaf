package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready

/**
 * Takes a Ready state and returns title; same reference as ReadyTitleInSurcharge.
 */
val ReadyTitleInDefault = Ready::title
