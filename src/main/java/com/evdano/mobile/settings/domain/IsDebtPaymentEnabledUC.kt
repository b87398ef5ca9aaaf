/*
 * Reports whether debt payment is enabled by reading the flag directly and synchronously from the
 * feature settings repository.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.settings.remote.IFeatureSettingsRepo

import javax.inject.Inject

class IsDebtPaymentEnabledUC @Inject constructor(
    private val featureSettingsRepo: IFeatureSettingsRepo
) : IIsDebtPaymentEnabledUC {
    override fun execute(): Boolean = featureSettingsRepo.isDebtPaymentEnabled
}
