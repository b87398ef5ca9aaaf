/*
 * Dagger module that binds the cart-data repository and use-case interfaces to their
 * implementations, and provides the legacy shared preferences and a shift delegate. The cashier,
 * shift and environment-info repositories are singletons in the component. The cart-data and
 * fiscal API repositories and both use cases have no scope, so Dagger makes a new instance for
 * each injection. The shift delegate is chosen on each provision from the fiscal settings.
 */
package com.evdano.mobile.datacart

import android.content.Context
import android.content.SharedPreferences
import com.evdano.mobile.datacart.delegate.CloudShiftDelegate
import com.evdano.mobile.datacart.delegate.IShiftDelegate
import com.evdano.mobile.datacart.delegate.ShiftDelegate
import com.evdano.mobile.datacart.repository.CartDataRepository
import com.evdano.mobile.datacart.repository.CashierRepository
import com.evdano.mobile.datacart.repository.EnvironmentInfoRepository
import com.evdano.mobile.datacart.repository.FiscalApiRepository
import com.evdano.mobile.datacart.repository.ShiftRepository
import com.evdano.mobile.datacart.usecase.GetCurrentRecalcOperationUC
import com.evdano.mobile.datacart.usecase.IGetCurrentRecalcOperationUC
import com.evdano.mobile.datacart.usecase.IOpenAppShiftIfClosedUC
import com.evdano.mobile.datacart.usecase.OpenAppShiftIfClosedUC
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface CartDataModule {
    @Binds
    @Singleton
    fun bindCashierRepository(repository: CashierRepository): ICashierRepository

    @Binds
    fun bindOpenAppShiftIfClosedUC(uc: OpenAppShiftIfClosedUC): IOpenAppShiftIfClosedUC

    @Binds
    @Singleton
    fun bindShiftRepository(repository: ShiftRepository): IShiftRepository

    @Binds
    @Singleton
    fun bindEnvironmentInfoRepository(repository: EnvironmentInfoRepository): IEnvironmentInfoRepository

    @Binds
    fun bindCartDataRepository(repository: CartDataRepository): ICartDataRepository

    @Binds
    fun bindFiscalApiRepository(repository: FiscalApiRepository): IFiscalApiRepository

    @Binds
    fun bindGetCurrentRecalcOperationUC(uc: GetCurrentRecalcOperationUC): IGetCurrentRecalcOperationUC

    companion object {
        /**
         * Keep this file name unchanged so that stored values are still found, since a different
         * name opens a different preferences file.
         */
        private const val LEGACY_SHARED_PREFERENCES_NAME = "AppPreferences"

        @LegacySharedPrefs
        @Provides
        fun provideAppSharedPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        /**
         * Dagger builds both delegates on every call, but only FiscalType.CLOUD selects
         * CloudShiftDelegate, and any other type selects ShiftDelegate. This provider has no
         * scope, so a change of fiscal type takes effect on the next injection.
         */
        @Provides
        fun provideShiftDelegate(
            cloud: CloudShiftDelegate,
            noCloud: ShiftDelegate,
            fiscalSettingsRepo: IFiscalSettingsRepo
        ): IShiftDelegate = if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) cloud else noCloud
    }
}
