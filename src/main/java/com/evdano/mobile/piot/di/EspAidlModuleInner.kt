/*
 * Dagger bindings for the marking-validation side: each use-case, mapper and repository interface
 * maps to its concrete class, while the companion object builds the values that need logic. A
 * private SharedPreferences file named for diagnostics is exposed under the
 * PiotDiagnosticsSharedPrefs qualifier, and a feature toggle picks which marking-notification use
 * case callers get. EspAidlModule includes this module, so these bindings reach the same
 * component.
 */
package com.evdano.mobile.piot.di

import android.content.Context
import android.content.SharedPreferences
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.piot.EspAidlProvider
import com.evdano.mobile.piot.IEspAidlProvider
import com.evdano.mobile.piot.data.PiotDiagnosticsRepository
import com.evdano.mobile.piot.mappers.DiagnosticLastDateMapper
import com.evdano.mobile.piot.mappers.IDiagnosticLastDateMapper
import com.evdano.mobile.piot.mappers.IPiotResultTitleMapper
import com.evdano.mobile.piot.mappers.PiotResultTitleMapper
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository
import com.evdano.mobile.piot.uc.GetMarkingNotificationUC
import com.evdano.mobile.piot.uc.GetMarkingNotificationUC2
import com.evdano.mobile.piot.uc.GetPiotDiagnosticsResultUC
import com.evdano.mobile.piot.uc.IGetMarkingNotificationUC
import com.evdano.mobile.piot.uc.IGetPiotDiagnosticsResultUC
import com.evdano.mobile.piot.uc.IIsESPRequiredAndNotConnectedUC
import com.evdano.mobile.piot.uc.IIsMarkingNotificationRequiredUC
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUCRx
import com.evdano.mobile.piot.uc.IIsPiotValidationNotRequiredOrReady
import com.evdano.mobile.piot.uc.IMarkingModeUC
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoRxUC
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoUC
import com.evdano.mobile.piot.uc.IPiotStatusEspAidlUC
import com.evdano.mobile.piot.uc.IPiotValidationUC
import com.evdano.mobile.piot.uc.IShouldShowEspWarningNotificationUC
import com.evdano.mobile.piot.uc.IsESPRequiredAndNotConnectedUC
import com.evdano.mobile.piot.uc.IsMarkingNotificationRequiredUC
import com.evdano.mobile.piot.uc.IsMarkingPaymentMadeOrNotRequiredUC
import com.evdano.mobile.piot.uc.IsMarkingPaymentMadeOrNotRequiredUCRx
import com.evdano.mobile.piot.uc.IsPiotValidationNotRequiredOrReady
import com.evdano.mobile.piot.uc.MarkingModeUC
import com.evdano.mobile.piot.uc.ObtainAndSavePiotDiagnosticInfoRxUC
import com.evdano.mobile.piot.uc.ObtainAndSavePiotDiagnosticInfoUC
import com.evdano.mobile.piot.uc.PiotStatusEspAidlUC
import com.evdano.mobile.piot.uc.PiotValidationUC
import com.evdano.mobile.piot.uc.ShouldShowEspWarningNotificationUC
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredAndNotReadyUC
import com.evdano.mobile.piot.uc.chestnylocal.IsChestnyLocalRequiredAndNotReadyUC
import com.evdano.mobile.piot.uc.mapper.CodesCheckErrorMapper
import com.evdano.mobile.piot.uc.mapper.CodesCheckResponseMapper
import com.evdano.mobile.piot.uc.mapper.ICodesCheckErrorMapper
import com.evdano.mobile.piot.uc.mapper.ICodesCheckResponseMapper
import com.evdano.mobile.piot.uc.mapper.IPiotNotInitializedErrorMapper
import com.evdano.mobile.piot.uc.mapper.PiotNotInitializedErrorMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface EspAidlModuleInner {

    /**
     * The only scoped binding here: one EspAidlProvider is kept per Singleton component, so
     * callers share it, while the other bindings add no scope of their own.
     */
    @Binds
    @Singleton
    fun espAidlProvider(provider: EspAidlProvider): IEspAidlProvider

    @Binds
    fun piotValidationUC(uc: PiotValidationUC): IPiotValidationUC

    @Binds
    fun markingModeUC(uc: MarkingModeUC): IMarkingModeUC

    @Binds
    fun piotValidationNotRequiredOrReady(uc: IsPiotValidationNotRequiredOrReady): IIsPiotValidationNotRequiredOrReady

    @Binds
    fun piotStatusAidlUC(uc: PiotStatusEspAidlUC): IPiotStatusEspAidlUC

    @Binds
    fun isChestnyLocalRequiredAndNotReady(uc: IsChestnyLocalRequiredAndNotReadyUC): IIsChestnyLocalRequiredAndNotReadyUC

    @Binds
    fun isESPRequiredAndNotConnectedUC(uc: IsESPRequiredAndNotConnectedUC): IIsESPRequiredAndNotConnectedUC

    /**
     * The plain and Rx payment checks are separate interfaces bound to separate classes, so
     * changing one binding leaves the other untouched.
     */
    @Binds
    fun isMarkingPaymentMadeOrNotRequiredUC(uc: IsMarkingPaymentMadeOrNotRequiredUC): IIsMarkingPaymentMadeOrNotRequiredUC

    @Binds
    fun isMarkingPaymentMadeOrNotRequiredUCRx(uc: IsMarkingPaymentMadeOrNotRequiredUCRx): IIsMarkingPaymentMadeOrNotRequiredUCRx

    @Binds
    fun piotNotInitializedErrorMapper(mapper: PiotNotInitializedErrorMapper): IPiotNotInitializedErrorMapper

    @Binds
    fun codesCheckErrorMapper(mapper: CodesCheckErrorMapper): ICodesCheckErrorMapper

    @Binds
    fun codesCheckResponseMapper(mapper: CodesCheckResponseMapper): ICodesCheckResponseMapper

    @Binds
    fun isMarkingNotificationRequiredUC(uc: IsMarkingNotificationRequiredUC): IIsMarkingNotificationRequiredUC

    @Binds
    fun shouldShowEspWarningNotificationUC(uc: ShouldShowEspWarningNotificationUC): IShouldShowEspWarningNotificationUC

    @Binds
    fun piotDiagnosticsRepository(repository: PiotDiagnosticsRepository): IPiotDiagnosticsRepository

    @Binds
    fun getPiotDiagnosticsResultUC(uc: GetPiotDiagnosticsResultUC): IGetPiotDiagnosticsResultUC

    /**
     * Same split as the payment checks: the plain and Rx diagnostic-info use cases are bound
     * independently.
     */
    @Binds
    fun obtainAndSavePiotDiagnosticInfoUC(uc: ObtainAndSavePiotDiagnosticInfoUC): IObtainAndSavePiotDiagnosticInfoUC

    @Binds
    fun obtainAndSavePiotDiagnosticInfoRxUC(uc: ObtainAndSavePiotDiagnosticInfoRxUC): IObtainAndSavePiotDiagnosticInfoRxUC

    @Binds
    fun diagnosticLastDateMapper(mapper: DiagnosticLastDateMapper): IDiagnosticLastDateMapper

    @Binds
    fun piotResultTitleMapper(mapper: PiotResultTitleMapper): IPiotResultTitleMapper

    companion object {

        /**
         * Renaming this makes the app open a new, empty preferences file, leaving values stored
         * under the old name unread.
         */
        private const val PIOT_DIAGNOSTICS_PREFERENCES_NAME = "piot_diagnostics_preferences"

        @PiotDiagnosticsSharedPrefs
        @Provides
        fun providePiotDiagnosticsSharedPrefs(context: Context): SharedPreferences {
            // MODE_PRIVATE limits the file to this app; Android returns the same SharedPreferences
            // object for the same name within a process, so this unscoped provider still yields a
            // shared instance.
            return context.getSharedPreferences(
                PIOT_DIAGNOSTICS_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            )
        }

        /**
         * Both use cases are constructed on each request, and the feature toggle is re-read every
         * time, since nothing scopes this provider.
         */
        @Provides
        fun getMarkingNotificationUC(
            uc: GetMarkingNotificationUC,
            uc2: GetMarkingNotificationUC2,
            moduleConfiguration: ModuleConfiguration,
        ): IGetMarkingNotificationUC {
            // Enabled diagnostics selects GetMarkingNotificationUC2; otherwise
            // GetMarkingNotificationUC is returned.
            return if (moduleConfiguration.featureToggles.isPiotDiagnosticsEnabled) {
                uc2
            } else {
                uc
            }
        }
    }
}
