/*
 * Binds the gift card lookup use case interface to its GetGiftCardUC implementation.
 */
package com.evdano.mobile.payment_giftcard.di

import com.evdano.mobile.payment_giftcard.giftcardinput.domain.GetGiftCardUC
import com.evdano.mobile.payment_giftcard.giftcardinput.domain.IGetGiftCardUC

import dagger.Binds
import dagger.Module

@Module(includes = [])
interface FeaturePaymentGiftcardModuleInner {

    @Binds
    fun getGiftCardUC(uc: GetGiftCardUC): IGetGiftCardUC

}
