/*
 * Tells Dagger which use-case and provider classes stand behind their interfaces. The two
 * counterparty interfaces are bound straight to fixed classes. The companion providers read debug
 * toggles from the module configuration each time they are asked, and return a mock or scripted
 * variant when a toggle is on and the real class otherwise. Bindings from the included inner
 * module join the same graph. None of these bindings is scoped, so a toggle change reaches only
 * objects injected after it.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestPBFConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestSberConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.MockTestPBFConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.MockTestSberConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestPBFConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestSberConnectionUC
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUC
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUCFailure
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUCNotConfigured
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUCReady
import com.evdano.mobile.pos.usecase.counterparty.creation.CreateCounterpartyVerificationCodeUC
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyVerificationCodeUC
import com.evdano.mobile.pos.usecase.counterparty.creation.NewCreateCounterpartyUC
import com.evdano.mobile.pos.usecase.piot.IPiotProvider
import com.evdano.mobile.pos.usecase.piot.IPiotSDKProvider
import com.evdano.mobile.pos.usecase.piot.PiotProvider
import com.evdano.mobile.pos.usecase.piot.PiotProviderMock
import com.evdano.mobile.pos.usecase.piot.PiotSDKProvider
import com.evdano.mobile.pos.usecase.piot.PiotSDKProviderMock

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [
    (UseCaseModuleInner::class)
])
interface UseCaseModule {

    /**
     * Binds runs no module code: wherever the interface is requested, Dagger supplies the
     * NewCreateCounterpartyUC it can construct.
     */
    @Binds
    fun createCounterparty(useCase: NewCreateCounterpartyUC): ICreateCounterpartyUC

    @Binds
    fun createCounterpartyVerificationCode(useCase: CreateCounterpartyVerificationCodeUC): ICreateCounterpartyVerificationCodeUC

    companion object {
        /**
         * Both candidates are parameters, so Dagger builds the real provider and the mock before
         * this body runs, and only the choice differs. Any one of the four PIOT SDK validation
         * toggles being on selects the mock; only with all four off is the real provider returned.
         */
        @Provides
        fun bindPiotSDKProvider(provider: PiotSDKProvider, mock: PiotSDKProviderMock, moduleConfiguration: ModuleConfiguration): IPiotSDKProvider =
                if (moduleConfiguration.debugToggles.isPiotSDKValidationOk ||
                        moduleConfiguration.debugToggles.isPiotSDKValidationInvalid ||
                        moduleConfiguration.debugToggles.isPiotSDKValidationDenySale ||
                        moduleConfiguration.debugToggles.isPiotSDKValidationUnknown) {
                    mock
                } else {
                    provider
                }

        /**
         * Same pattern for the Chestny validation toggles: if only isChestnyValidationDenySale is
         * set, the mock is still returned, and all four false gives PiotProvider.
         */
        @Provides
        fun providePiotProvider(provider: PiotProvider, mock: PiotProviderMock, moduleConfiguration: ModuleConfiguration): IPiotProvider =
                if (moduleConfiguration.debugToggles.isChestnyValidationOk ||
                        moduleConfiguration.debugToggles.isChestnyValidationInvalid ||
                        moduleConfiguration.debugToggles.isChestnyValidationDenySale ||
                        moduleConfiguration.debugToggles.isChestnyValidationUnknown) {
                    mock
                } else {
                    provider
                }

        /**
         * The when tests the toggles in order and the first true one wins. With
         * isChestnyLocalReady and isChestnyLocalNotReady both set, the Ready variant is returned.
         * All four candidates are built on every request whichever one is picked.
         */
        @Provides
        fun chestnyLocalStatusUC(uc2: ChestnyLocalStateUC,
                                 chestnyLocalStatusUCReady: ChestnyLocalStateUCReady,
                                 chestnyLocalStatusUCNotConfigured: ChestnyLocalStateUCNotConfigured,
                                 chestnyLocalStatusUCFailure: ChestnyLocalStateUCFailure,
                                 moduleConfiguration: ModuleConfiguration): IChestnyLocalStateUC =
                when {
                    moduleConfiguration.debugToggles.isChestnyLocalReady -> chestnyLocalStatusUCReady
                    moduleConfiguration.debugToggles.isChestnyLocalNotReady -> chestnyLocalStatusUCNotConfigured
                    moduleConfiguration.debugToggles.isChestnyLocalFailure -> chestnyLocalStatusUCFailure
                    else -> uc2
                }

        /**
         * Here the mock is created by hand from the configuration rather than injected, while the
         * real use case is still built by Dagger even when the mock wins.
         */
        @Provides
        fun bindTestSberConnectionUC(uc: TestSberConnectionUC, moduleConfiguration: ModuleConfiguration): ITestSberConnectionUC {
            return when {
                moduleConfiguration.debugToggles.isSberAcquiringMockEnabled -> MockTestSberConnectionUC(moduleConfiguration)
                else -> uc
            }
        }

        /**
         * Mirrors the Sber binding, keyed on isPbfAcquiringMockEnabled and providing the PBF
         * connection interface.
         */
        @Provides
        fun bindTestWifiConnectionUC(uc: TestPBFConnectionUC, moduleConfiguration: ModuleConfiguration): ITestPBFConnectionUC {
            return when {
                moduleConfiguration.debugToggles.isPbfAcquiringMockEnabled -> MockTestPBFConnectionUC(moduleConfiguration)
                else -> uc
            }
        }
    }

}
