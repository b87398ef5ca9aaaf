/*
 * Produces the Effects for the success screen's MVI feature from the route parameters and stored
 * receipt data. bootstrap runs at start-up and chooses one outcome: a stored fiscal API result if
 * there is one, otherwise a QR code from the most recent receipt, a fiscal error, or a non-fiscal
 * result. act maps each Wish to its own flow. Going back emits a single effect, and printing
 * builds receipt text from the finished operation. Both paths write diagnostics through log.
 */
package com.evdano.mobile.processing.success.mvi

import android.util.Log
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.mappers.ChequeToQrCodeStringMapper
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.StringToQrBitmapMapper
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository
import com.evdano.mobile.processing.root.navigation.ProcessingRoutes
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.salesreceipt.IAdvanceSalesReceiptTextMapper
import com.evdano.mobile.salesreceipt.IDemandSalesReceiptTextMapper
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Created through Factory, so the Success route params come from navigation while the other
 * dependencies are injected.
 */
class SuccessActor @AssistedInject constructor(
    @Assisted private val params: ProcessingRoutes.Success,

    private val chequeRepository: IChequeRepository,
    private val processingReceiptRepository: IProcessingReceiptRepository,
    private val advanceSalesReceiptTextMapper: IAdvanceSalesReceiptTextMapper,
    private val demandSalesReceiptTextMapper: IDemandSalesReceiptTextMapper,
    private val getRegionalToggles: IGetRegionalTogglesUC,

    @Suppress("CanBeParameter")
    private val kkmDeviceManager: IKkmDeviceManager,
    @Suppress("CanBeParameter") private val fiscalSettingsRepo: IFiscalSettingsRepo,
    @Suppress("CanBeParameter") private val chequeToQrCodeStringMapper: ChequeToQrCodeStringMapper,
    @Suppress("CanBeParameter") private val stringToQrBitmapMapper: StringToQrBitmapMapper,
    private val writeLogUC: IWriteLogUC,
) {
    @AssistedFactory
    interface Factory {
        fun create(params: ProcessingRoutes.Success): SuccessActor
    }

    fun bootstrap(@Suppress("UNUSED_PARAMETER") state: State): Flow<Effect> = flow {
        val isAdvance = params.isAdvance
        val change = params.change
        val income = params.income
        val outcome = processingReceiptRepository.getFiscalApiOutcome()
        // When a fiscal API outcome is stored, it takes precedence and no QR code is built.
        when {
            outcome != null -> emit(
                Effect.FiscalApiResult(
                    isAdvance = isAdvance,
                    change = change,
                    income = income,
                    outcome = outcome,
                )
            )
            else -> {
                val isOnlineKkt = kkmDeviceManager.preferenceStore.isKktOnlineConnection
                // A QR code is needed when either the KKT uses an online connection or the fiscal
                // type is CLOUD. For example, an offline KKT with a non-cloud type goes straight
                // to NonFiscal.
                val needShowQrCode = isOnlineKkt || fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
                if (needShowQrCode) {
                    val recentCheque = processingReceiptRepository.getRecentReceipt()
                    log("bootstrap needShowQrCode $needShowQrCode recentCheque $recentCheque")
                    // If a QR code is needed but there is no recent receipt, the sale is reported
                    // as non-fiscal, not as an error.
                    if (recentCheque == null) {
                        emit(Effect.NonFiscal(isAdvance, change, income))
                    } else {
                        // The receipt is first turned into a QR string and then rendered into a
                        // bitmap.
                        val bitmap = stringToQrBitmapMapper.execute(chequeToQrCodeStringMapper.toQrCodeString(recentCheque))
                        // A null bitmap means the receipt exists but its code cannot be shown,
                        // which is reported as FiscalError.
                        if (bitmap != null) {
                            emit(Effect.GotQrCode(bitmap, isAdvance, change, income))
                        } else {
                            emit(Effect.FiscalError(isAdvance, change, income))
                        }
                    }
                } else {
                    emit(Effect.NonFiscal(isAdvance, change, income))
                }
            }
        }
    }

    /**
     * Each wish returns a separate cold flow; the state argument is not read.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.BackToSale -> flowOf(Effect.BackToSale)
        Wish.PrintSalesReceipt -> printSalesReceipt()
    }

    /**
     * Emits at most one effect. A missing or unsupported operation ends the flow empty, so nothing
     * is printed and only a log line records why.
     */
    private fun printSalesReceipt() = flow<Effect> {
        val operation = chequeRepository.finishedOperation
        if (operation == null) {
            log("printSalesReceipt no finishedOperation")
            return@flow
        }

        val text = when (operation) {
            is Operation.Advance -> {
                // Advance operations are always rendered as a sale here, with isRefund fixed to
                // false.
                advanceSalesReceiptTextMapper.toText(operation = operation, isRefund = false)
            }
            is Operation.Demand -> {
                // Demand receipts also depend on regional toggles, which are read at print time.
                val attributes = getRegionalToggles.execute()
                demandSalesReceiptTextMapper.toText(operation, attributes)
            }
            else -> {
                log("printSalesReceipt not supported operation $operation")
                return@flow
            }
        }

        emit(Effect.PrintSalesReceipt(text))
    }

    /**
     * Each message goes to the app log use case, prefixed with TAG, and also to Logcat.
     */
    private fun log(message: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $message")
        Log.d(TAG, message)
    }

    //region Companion
    companion object {
        private const val TAG = "SuccessActor"
    }
    //endregion
}
