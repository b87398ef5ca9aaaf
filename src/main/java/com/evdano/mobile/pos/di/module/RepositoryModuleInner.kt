/*
 * Wires the repositories for the app component, with most of the logic in the tracking code
 * validation graph. A singleton serialized BehaviorSubject of FailedValidatorState is shared
 * between the validator and the state repository. codeValidator picks a cloud or KKM validator
 * from the fiscal type each time it is asked. The unscoped CodeValidationStateRepository is
 * reached only through a Provider held by the singleton resettable wrapper, and
 * ICodeValidationStateRepository is bound to that wrapper. The remaining providers build concrete
 * repositories as singletons from their dependencies.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api_impl.database.RoomTrackingCodeValidationLoggingRepository
import com.evdano.mobile.components.IKkmDeviceTypeMapper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.mappers.UomMapper
import com.evdano.mobile.counterparty.common.RoundedPositionsListApplier
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.piot.uc.IPiotValidationUC
import com.evdano.mobile.pos.ISyncPreferences
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.MainScheduler
import com.evdano.mobile.pos.di.Wiring
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository
import com.evdano.mobile.pos.interactor.operations.msoperations.OperationsRepository
import com.evdano.mobile.pos.model.logic.ChequeRepository
import com.evdano.mobile.pos.repository.ChequeDataRepository
import com.evdano.mobile.pos.repository.ChestnyCodeValidationFailRepository
import com.evdano.mobile.pos.repository.CodeValidationStateRepository
import com.evdano.mobile.pos.repository.ExceptionsRepository
import com.evdano.mobile.pos.repository.FailedValidatorState
import com.evdano.mobile.pos.repository.GlideRepository
import com.evdano.mobile.pos.repository.IChequeDataRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.IExceptionsRepository
import com.evdano.mobile.pos.repository.ILegalInformationRepository
import com.evdano.mobile.pos.repository.IQrPaymentRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.LegalInformationRepository
import com.evdano.mobile.pos.repository.QrPaymentRepository
import com.evdano.mobile.pos.repository.SyncTimestampRepository
import com.evdano.mobile.pos.repository.datasource.CodeValidationStateRepositoryResettableWrapper
import com.evdano.mobile.pos.repository.datasource.IShiftStateSource
import com.evdano.mobile.pos.repository.datasource.codevalidator.ChestnyZnakCodeValidator
import com.evdano.mobile.pos.repository.datasource.codevalidator.CloudDeviceCodeValidator
import com.evdano.mobile.pos.repository.datasource.codevalidator.IChesnyZnakCodeValidator
import com.evdano.mobile.pos.repository.datasource.codevalidator.ICodeValidator
import com.evdano.mobile.pos.repository.datasource.codevalidator.KkmDeviceCodeValidator
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.ISendCisCheckAnalyticsUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.local.LocalDebtCounterpartiesRepository
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.settings.remote.ICredentialsRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Provider
import javax.inject.Singleton

@Module
abstract class RepositoryModuleInner {

    @Binds
    abstract fun codeValidationRepository(@Wiring codeValidationStateRepository: CodeValidationStateRepositoryResettableWrapper) : ICodeValidationStateRepository

    @Binds
    @Singleton
    abstract fun operationsRepository(operationsRepository: OperationsRepository) : IOperationsRepository

    companion object {

        @Wiring
        @Provides
        fun codeValidationStateRepository(
            @Wiring codeValidator: ICodeValidator,
            settingsRepository: ISettingsRepository,
            @Wiring failedValidatorState: Subject<FailedValidatorState>,
            @MainScheduler scheduler: Scheduler,
            chestnyZnakCodeValidator: IChesnyZnakCodeValidator,
            chestnyZnakValidationRequiredUC: IIsChesniiValidationRequiredUC,
            piotValidationUC: IPiotValidationUC,
            fiscalSettingsRepo: IFiscalSettingsRepo,
            sendCisCheckAnalyticsUC: ISendCisCheckAnalyticsUC
        ) : CodeValidationStateRepository =
            CodeValidationStateRepository(
                codeValidator,
                settingsRepository,
                failedValidatorState,
                scheduler,
                chestnyZnakCodeValidator,
                chestnyZnakValidationRequiredUC,
                piotValidationUC,
                fiscalSettingsRepo,
                sendCisCheckAnalyticsUC
            )

        /**
         * Reads fiscalSettingsRepo.fiscalType at the moment of provision. If the fiscal type
         * changes, only validators created after that change see it.
         */
        @Wiring
        @Provides
        fun codeValidator(
            kkmDeviceManager: IKkmDeviceManager,
            shiftStateSource: IShiftStateSource,
            settingsRepository: ISettingsRepository,
            fiscalSettingsRepo: IFiscalSettingsRepo,
            posRemoteApi: PosRemoteApi,
            resources: IPojoResourceDelegate,
            @Wiring failedValidatorState: Subject<FailedValidatorState>,
            mapper: UomMapper,
            kkmDeviceTypeMapper: IKkmDeviceTypeMapper
        ): ICodeValidator =
            when (fiscalSettingsRepo.fiscalType) {
                // For FiscalType.CLOUD, validation goes through PosRemoteApi, and the validator
                // receives the shared failed-state subject.
                FiscalType.CLOUD -> {
                    CloudDeviceCodeValidator(settingsRepository, posRemoteApi, resources, failedValidatorState)
                }
                else -> {
                    // Any fiscal type other than CLOUD falls through to validation on the local
                    // KKM device, using the shift state source and the unit-of-measure and
                    // device-type mappers.
                    KkmDeviceCodeValidator(
                        kkmDeviceManager,
                        shiftStateSource,
                        settingsRepository,
                        mapper,
                        kkmDeviceTypeMapper
                    )
                }
            }

        /**
         * Unscoped, so each injection point receives its own ChestnyZnakCodeValidator over the
         * shared KKM device manager.
         */
        @Provides
        fun chestnyZnakCodeValidator(kkmDeviceManager: IKkmDeviceManager): IChesnyZnakCodeValidator {
            return ChestnyZnakCodeValidator(kkmDeviceManager)
        }

        /**
         * Singleton, so all validators and repositories share one stream for the component's
         * life. Only the cloud validator reports into it.
         */
        @Wiring
        @Provides
        @Singleton
        fun failedCodeValidationState() : Subject<FailedValidatorState> {
            // BehaviorSubject replays the latest FailedValidatorState to each new subscriber.
            // toSerialized() makes concurrent onNext calls from different threads arrive one at a
            // time.
            return BehaviorSubject.create<FailedValidatorState>().toSerialized()
        }

        /**
         * As a singleton, this wrapper outlives the individual CodeValidationStateRepository
         * instances that it obtains from the provider.
         */
        @Wiring
        @Provides
        @Singleton
        fun codeValidationStateRepositoryResettableWrapper(
            @Wiring codeValidationStateRepositoryProvider: Provider<CodeValidationStateRepository>,
            settingsRepository: ISettingsRepository
        ) : CodeValidationStateRepositoryResettableWrapper {
            // The Dagger Provider is wrapped in a new Provider lambda, so each get() by the
            // wrapper delegates to Dagger and yields a new repository. The wrapper is given
            // AndroidSchedulers.mainThread() directly rather than the @MainScheduler binding.
            return CodeValidationStateRepositoryResettableWrapper(
                Provider { codeValidationStateRepositoryProvider.get() },
                AndroidSchedulers.mainThread(),
                settingsRepository
            )
        }

        /**
         * Wraps the shared IDataRepository; as a singleton, it is created once per component.
         */
        @Provides
        @Singleton
        fun chequeDataRepository(dataRepository: IDataRepository): IChequeDataRepository {
            return ChequeDataRepository(dataRepository)
        }

        /**
         * One cheque repository per component, built from settings, cashier, tracking code parser,
         * data repository, rounding applier, organisation settings and logger.
         */
        @Provides
        @Singleton
        fun chequeRepository(
            settingsRepository: ISettingsRepository,
            cashierRepository: ICashierRepository,
            trackingCodeParser: ITrackingCodeParser,
            dataRepository: IDataRepository,
            roundedPositionsListApplier: RoundedPositionsListApplier,
            organisationSettingsRepo: IOrganisationSettingsRepo,
            writeLogUC: IWriteLogUC
        ): IChequeRepository {
            // Arguments are passed by position in the constructor's order, so a change to
            // ChequeRepository's parameter order must be mirrored here.
            return ChequeRepository(
                settingsRepository,
                cashierRepository,
                trackingCodeParser,
                dataRepository,
                roundedPositionsListApplier,
                organisationSettingsRepo,
                writeLogUC
            )
        }

        /**
         * Depends on IExceptionsRepository, which is itself a singleton provided below from the
         * same cashier repository.
         */
        @Provides
        @Singleton
        fun glideRepository(
            credentialsRepository: ICredentialsRepository,
            cashierRepository: ICashierRepository,
            exceptionsRepository: IExceptionsRepository
        ): IGlideRepository {
            // The constructor takes exceptionsRepository before cashierRepository, the reverse of
            // this method's parameter order.
            return GlideRepository(credentialsRepository, exceptionsRepository, cashierRepository)
        }

        @Provides
        @Singleton
        fun exceptionsRepository(cashierRepository: ICashierRepository): IExceptionsRepository {
            return ExceptionsRepository(cashierRepository)
        }

        @Provides
        @Singleton
        fun qrPaymentRepository(remoteApiProvider: Provider<PosRemoteApi>, posapErrorMapper: PosapErrorMapper) : IQrPaymentRepository {
            return QrPaymentRepository(remoteApiProvider, posapErrorMapper)
        }

        @Provides
        @Singleton
        fun syncTimestampRepository(syncPreferences: ISyncPreferences) : ISyncTimestampRepository {
            return SyncTimestampRepository(syncPreferences)
        }

        @Provides
        @Singleton
        fun offlineTrackingCodeValidationFailRepository(loggingRepository: RoomTrackingCodeValidationLoggingRepository): IChestnyCodeValidationFailRepository {
            return ChestnyCodeValidationFailRepository(loggingRepository)
        }

        @Provides
        @Singleton
        fun legalInformationRepository(
            dataRepository: IDataRepository,
            legalInformationSettingsRepository: ILegalInformationSettingsRepository
        ) : ILegalInformationRepository {
            // Combines locally stored data with the legal information settings into one singleton.
            return LegalInformationRepository(dataRepository, legalInformationSettingsRepository)
        }

        @Provides
        @Singleton
        fun localDebtCounterpartiesRepository(): ILocalDebtCounterpartiesRepository {
            return LocalDebtCounterpartiesRepository()
        }
    }
}
