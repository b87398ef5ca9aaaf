/*
 * Binds the rate use-case and repository interfaces to their implementations in this package, and
 * supplies the qualified SharedPreferences that RateRepository delegates to. Each use case
 * receives the repository through injection, so all three work on the same stored counter and
 * flag.
 */
package com.evdano.mobile.rate.ui.di

import android.content.Context
import android.content.SharedPreferences
import com.evdano.mobile.rate.uc.IIncrementAppOpenEventCountUC
import com.evdano.mobile.rate.uc.INeedToShowRateUC
import com.evdano.mobile.rate.uc.ISetRateWasShownUC
import com.evdano.mobile.rate.ui.domain.IRateRepository
import com.evdano.mobile.rate.ui.data.RateRepository
import com.evdano.mobile.rate.ui.domain.IncrementAppOpenEventCountUC
import com.evdano.mobile.rate.ui.domain.NeedToShowRateUC
import com.evdano.mobile.rate.ui.domain.SetRateWasShownUC
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface RateModuleInner {

    @Binds
    fun incrementAppOpenEventCount(useCase: IncrementAppOpenEventCountUC): IIncrementAppOpenEventCountUC

    @Binds
    fun needToShowRate(useCase: NeedToShowRateUC): INeedToShowRateUC

    @Binds
    fun rateRepository(repository: RateRepository): IRateRepository

    @Binds
    fun setRateWasShown(useCase: SetRateWasShownUC): ISetRateWasShownUC

    @Module
    companion object {
        /**
         * RateRepository's keys are read from this named file; a different name would open a
         * separate file without the stored counter and flag.
         */
        private const val LEGACY_SHARED_PREFERENCES_NAME = "AppPreferences"

        @Provides
        @LegacySharedPrefs
        fun provideSharedPrefs(context: Context): SharedPreferences =
                context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
