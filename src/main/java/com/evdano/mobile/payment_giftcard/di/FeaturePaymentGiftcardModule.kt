/*
 * Dagger module for the gift card payment feature. It pulls in the inner module's use case
 * binding. It provides the POS API client built by RemoteApiManager, which receives the current
 * token and uid from the credentials repository.
 */
package com.evdano.mobile.payment_giftcard.di

import com.evdano.mobile.payment_giftcard.giftcardinput.data.PaymentGiftcardPosApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.settings.remote.ICredentialsRepository

import dagger.Module
import dagger.Provides

@Module(
    includes = [FeaturePaymentGiftcardModuleInner::class]
)
interface FeaturePaymentGiftcardModule {

    companion object {

        /**
         * No scope annotation, so Dagger calls this for every injection and reads the credentials
         * afresh each time.
         */
        @Provides
        fun providePaymentGiftcardPosApi(
            credentialsRepository: ICredentialsRepository,
            remoteApiManager: RemoteApiManager
        ): PaymentGiftcardPosApi {
            return remoteApiManager.getApiInterface(
                credentialsRepository.token,
                credentialsRepository.uid,
                block = { it.create(PaymentGiftcardPosApi::class.java) }
            )
        }
    }

}
