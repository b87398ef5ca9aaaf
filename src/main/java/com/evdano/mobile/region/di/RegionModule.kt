/*
 * Wires the region feature into Dagger. Each of the four use-case interfaces is bound to its
 * concrete class. One repository is built over a private SharedPreferences file, and those use
 * cases receive it through their constructors.
 */
package com.evdano.mobile.region.di

import android.content.Context
import com.evdano.mobile.region.IRegionRepository
import com.evdano.mobile.region.RegionRepository
import com.evdano.mobile.region.uc.GetCurrentRegionUC
import com.evdano.mobile.region.uc.GetRegionalTogglesUC
import com.evdano.mobile.region.uc.IGetCurrentRegionUC
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.region.uc.ISaveRegionToggleUC
import com.evdano.mobile.region.uc.ISetCurrentRegionUC
import com.evdano.mobile.region.uc.SaveRegionToggleUC
import com.evdano.mobile.region.uc.SetCurrentRegionUC
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface RegionModule {

    @Binds
    fun setCurrentRegionUC(uc: SetCurrentRegionUC): ISetCurrentRegionUC

    @Binds
    fun getCurrentRegionUC(uc: GetCurrentRegionUC): IGetCurrentRegionUC

    @Binds
    fun getRegionalToggles(uc: GetRegionalTogglesUC): IGetRegionalTogglesUC

    @Binds
    fun saveRegionToggle(uc: SaveRegionToggleUC): ISaveRegionToggleUC

    companion object {

        private const val REGION_SHARED_PREFERENCES_NAME = "region_preferences"

        @Provides
        @Singleton
        fun regionsRepository(context: Context): IRegionRepository {
            // MODE_PRIVATE limits the file to this app. A different name would open a separate
            // file without previously saved values.
            val sharedPreferences = context
                .getSharedPreferences(REGION_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            return RegionRepository(sharedPreferences)
        }
    }
}
