/*
 * Provides helpers for fiscal type detection, app version comparison and cheque HTML generation.
 * The fiscal type helper is a singleton assembled from the fiscal settings repository and the KKM
 * device manager's preference store. The cheque generator is unscoped, so it is rebuilt for each
 * injection with the toggle, currency and resource collaborators it needs. The version comparator
 * is an unscoped @Binds to VersionsComparator.
 */
package com.evdano.mobile.pos.di.module

import android.content.Context

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.IVersionsComparator
import com.evdano.mobile.pos.common.VersionsComparator
import com.evdano.mobile.pos.common.fiscaltype.FiscalTypeHelper
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.common.htmlgenerator.ChequeHtmlGenerator2
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.region.uc.GetRegionalTogglesUC
import com.evdano.mobile.settings.domain.IGetAccountCurrencyUC
import com.evdano.mobile.settings.domain.IsDebtPaymentEnabledUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class HelperModule {

    /**
     * Unscoped, so each injection may receive a new VersionsComparator.
     */
    @Binds
    abstract fun provideVersionsComparator(versionsComparator: VersionsComparator): IVersionsComparator

    companion object {

        @Provides
        @Singleton
        fun provideFiscalTypeHelper(
            fiscalSettingsRepo: IFiscalSettingsRepo,
            kkmDeviceManager: IKkmDeviceManager
        ): IFiscalTypeHelper {
            // Only the device manager's preferenceStore is passed. Because of @Singleton, it is
            // read once, when the helper is first requested.
            return FiscalTypeHelper(fiscalSettingsRepo, kkmDeviceManager.preferenceStore)
        }

        @Provides
        fun provideChequeHtmlGenerator(
            context: Context,
            settingsRepository: ISettingsRepository,
            pojoResourceDelegate: IPojoResourceDelegate,
            moduleConfiguration: ModuleConfiguration,
            isDebtPaymentEnabledUC: IsDebtPaymentEnabledUC,
            getRegionalTogglesUC: GetRegionalTogglesUC,
            getAccountCurrencyUC: IGetAccountCurrencyUC
        ): IChequeHtmlGenerator {
            // ChequeHtmlGenerator2 receives the context, the resource delegate, the debt payment
            // use case, the regional toggles use case and the account currency use case in that
            // order.
            return ChequeHtmlGenerator2(
                context,
                pojoResourceDelegate,
                isDebtPaymentEnabledUC,
                getRegionalTogglesUC,
                getAccountCurrencyUC
            )
        }
    }
}
