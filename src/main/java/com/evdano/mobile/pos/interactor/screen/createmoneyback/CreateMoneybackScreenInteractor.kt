/*
 * Backs the screen that creates a sales-return (moneyback) document. Scanned-code state is
 * delegated to the return marking holder, and return data is stored in the cheque repository. The
 * code-validation repository is kept in step with tracking codes added to or removed from the
 * return. Screen settings are assembled from stored DB settings, KKM preferences and fiscal
 * settings. In updateCodesToValidate, cancellations for removed codes finish before validations
 * for added codes start, and added codes are started one at a time in list order.
 */
package com.evdano.mobile.pos.interactor.screen.createmoneyback

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.SalesReturnData
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.ofdPriority
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.contactchoose.isContactNeeded
import com.evdano.mobile.pos.common.contactchoose.isDigitalChequeApplicable
import com.evdano.mobile.pos.common.rx.mapError
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import java.math.BigDecimal
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

class CreateMoneybackScreenInteractor(private val markingHolder: ISalesReturnMarkingHolder,
                                      private val dataRepository: IDataRepository,
                                      private val settingsRepository: ISettingsRepository,
                                      private val codeValidationStateRepository: ICodeValidationStateRepository,
                                      private val chequeRepository: IChequeRepository,
                                      private val kkmPrefHelper: IKkmPrefHelper,
                                      private val kkmDeviceManager: IKkmDeviceManager,
                                      private val analytics: Analytics,
                                      private val fiscalSettingsRepo: IFiscalSettingsRepo) : ICreateMoneybackScreenInteractor {
    override fun isAllScanned(): Boolean {
        return markingHolder.isAllScanned()
    }

    override fun isScannedListEmpty(): Boolean {
        // The list counts as empty when the holder reports zero scanned tracking codes.
        return markingHolder.scannedTrackingCodesCount == 0
    }

    override var returnPosition: ReturnPosition
        get() = markingHolder.returnPosition!!
        set(returnPosition) {
            markingHolder.setReturnPosition(returnPosition)
        }

    /**
     * Returns the holder's whole allTrackingCodes list unfiltered, including codes whose
     * validation may already be running.
     */
    override fun getScannedTrackingCodesForAdd(): List<FullTrackingCode> {
        return markingHolder.allTrackingCodes
    }

    override suspend fun getCounterparty(index: String): Counterparty {
        // A missing counterparty surfaces as NoSuchElementException rather than null.
        return dataRepository.getCounterparty(index) ?: throw NoSuchElementException()
    }

    override fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>> {
        return codeValidationStateRepository.observeValidationStatus()
    }

    /**
     * Always returns true, so a failure inside the repository call surfaces as an exception rather
     * than as false.
     */
    override fun setSaleReturnData(data: SalesReturnData): Boolean {
        chequeRepository.setCurrentSalesReturnData(data, null)
        return true
    }

    override val isKktAutonomous: Boolean
        get() = kkmPrefHelper.isKktAutonomous

    override fun sendUnsuccessfulPrintChequeEvent(errorCode: String) {
        // The success flag is hard-coded to false, and the KKT model is read at send time.
        analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN, false, kkmPrefHelper.kktModel, errorCode)
    }
    override fun resetValidation(): Completable {
        // The clear is deferred until subscription, so nothing is cleared if the returned
        // Completable is never subscribed.
        return Completable.fromAction {
            codeValidationStateRepository.clear()
        }
    }

    //todo remove duplication
    override fun updateCodesToValidate(uom: String?,
                                       assortmentIndex: String?,
                                       added: List<FullTrackingCode>,
                                       removed: List<FullTrackingCode>,
                                       trackingType: TrackingType,
                                       productPrice: BigDecimal): Completable {
        // Removals run one after another inside a single coroutine. For each removed code, onTap
        // is looked up again and defaults to false when assortmentIndex is null or no assortment
        // is found. This builds the SingleReturn key from the same fields that startValidation
        // uses below.
        return rxCompletable {
            removed.forEach { old ->
                var onTap = false
                assortmentIndex?.let { index ->
                    val assortment = dataRepository.getAssortmentByIndex(index)
                    onTap = assortment?.onTap ?: false
                }
                codeValidationStateRepository.cancelValidation(CodeValidationKey.SingleReturn(old, uom, trackingType, onTap, productPrice))
            }
        }.andThen(
                added.mapIndexed { index, s -> index to s }
                        .toObservable()
                        .concatMapCompletable { (ind, code) ->
                            val isAlcoholic =
                                    rxSingle {
                                        // With no assortment index, the code is treated as not on
                                        // tap.
                                        if (assortmentIndex == null) return@rxSingle false
                                        return@rxSingle dataRepository.getAssortmentByIndex(assortmentIndex)?.onTap
                                                ?: false
                                    }

                            // startValidation runs only after the onTap lookup for this code
                            // completes. DoubleValidation is swallowed, so a code already under
                            // validation does not stop the rest. Any other error is wrapped, and
                            // concatMapCompletable then stops. For example, with added = [a, b, c]
                            // and b failing at ind 1, subList(1, 3) reports [b, c], c is never
                            // started, and a's validation stays started.
                            isAlcoholic
                                    .flatMapCompletable { onTap ->
                                        codeValidationStateRepository.startValidation(CodeValidationKey.SingleReturn(code, uom, trackingType, onTap, productPrice))
                                    }
                                    .onErrorComplete { it is ICodeValidationStateRepository.DoubleValidation }
                                    // on failure report the failing code and all codes after it
                                    .mapError { error ->
                                        ICreateMoneybackScreenInteractor.AddCodesFailed(added.subList(ind, added.size), error)
                                    }
                        })
    }

    /**
     * Each read of this property builds a new Single. The DB settings are taken when it is
     * subscribed, and the KKM preferences and fiscal type are read when map runs. Both
     * digital-cheque applicability and contact need are computed with the fiscal type compared to
     * CLOUD. isContactNeeded receives whether the connection type is anything other than UNKNOWN.
     */
    override val screenSettings: Single<ICreateMoneybackScreenInteractor.ScreenSettings>
        get() = getSettings()
                .map { settings ->
                    ICreateMoneybackScreenInteractor.ScreenSettings(
                            kkmPrefHelper.isCodeVerificationSupported,
                            settings.codeValidationMode,
                            PrintDecisionHelper.makePrintDecision(settings.alwaysPrintCheck, kkmDeviceManager.isAnyDeviceSetUp()),
                            kkmPrefHelper.isKktAutonomous,
                            settings.ofdPriority,
                            kkmPrefHelper.isKktOnlineConnection,
                            isDigitalChequeApplicable(kkmPrefHelper.kktConnectionType, fiscalSettingsRepo.fiscalType == FiscalType.CLOUD),
                            isContactNeeded(
                                    settings.ofdPriority,
                                    kkmPrefHelper.kktConnectionType != KkmConnectionType.UNKNOWN,
                                    kkmPrefHelper.isKktOnlineConnection,
                                    fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
                            )
                    )
                }

    /**
     * Only the first settings emission is used. If the stream completes without emitting, the
     * Single fails with NoSuchElementException.
     */
    private fun getSettings(): Single<SettingsDB> = settingsRepository.observeDbSettings().firstOrError()

    override fun isValidationInProgress(): Boolean {
        return codeValidationStateRepository.isValidationInProgress()
    }
}
