package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewState.Ready.Default

/**
 * Function reference: given a Ready.Default state, returns its bonusOrDiscount.
 */
val ReadyDefaultBonusOrDiscount = Default::bonusOrDiscount
