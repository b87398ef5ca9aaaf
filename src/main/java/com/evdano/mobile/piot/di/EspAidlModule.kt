/*
 * Dagger module that chooses which IEspAidlRepository the graph receives and binds the
 * installation-check use cases, and it includes every binding from EspAidlModuleInner. The
 * repository is chosen from debug toggles each time it is provided, since the provider carries no
 * scope.
 */
package com.evdano.mobile.piot.di

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.piot.EspAidlRepository
import com.evdano.mobile.piot.EspAidlRepositoryMock
import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.piot.uc.IIsEsmInstalledUC
import com.evdano.mobile.piot.uc.IsEsmInstalledUC
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalModuleInstalledUC
import com.evdano.mobile.piot.uc.chestnylocal.IsChestnyLocalModuleInstalledUC
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        EspAidlModuleInner::class,
    ]
)
interface EspAidlModule {

    companion object {

        /**
         * Dagger builds both implementations before calling this, even though only one is
         * returned.
         */
        @Provides
        @Suppress("FunctionName")
        fun espAidlRepository(
            repository: EspAidlRepository,
            repositoryMock: EspAidlRepositoryMock,
            moduleConfiguration: ModuleConfiguration,
        ): IEspAidlRepository {

            with(moduleConfiguration.debugToggles) {
                // Any of these eleven toggles selects the mock; e.g. isPiotAidlValidationError429
                // alone makes checkMarks return a 429 Error, while isPiotAidlQuantityInPack10
                // makes it succeed with innerUnitCount 10.
                if (
                    isPiotAidlValidationErrorUnknown ||
                    isPiotAidlValidationError203 ||
                    isPiotAidlValidationError400 ||
                    isPiotAidlValidationError429 ||
                    isPiotAidlValidationError4xx ||
                    isPiotAidlValidationError500 ||
                    isPiotAidlValidationError5xx ||
                    isPiotAidlMinPriceNull ||
                    isPiotAidlMinPrice200Rub ||
                    isPiotAidlQuantityInPackNull ||
                    isPiotAidlQuantityInPack10
                ) {
                    return repositoryMock
                }
            }

            // With every toggle off, the real repository is used unchanged.
            return repository
        }
    }

    @Binds
    fun isChestnyLocalModuleInstalledUC(uc: IsChestnyLocalModuleInstalledUC): IIsChestnyLocalModuleInstalledUC

    @Binds
    fun isEsmInstalledUC(uc: IsEsmInstalledUC): IIsEsmInstalledUC
}
