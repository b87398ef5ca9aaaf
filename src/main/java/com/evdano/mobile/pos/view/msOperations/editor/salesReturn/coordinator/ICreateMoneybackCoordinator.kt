/*
 * Declares how the moneyback editor leaves its screen and hears back: most open methods have a
 * ResultWrapper property next to them that delivers the outcome of the screen they start. A caller
 * observes the wrapper and then calls the open method. Comment, auth dialog, marking list,
 * settings and mixed refund have no paired result here.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import kotlin.Unit

interface ICreateMoneybackCoordinator {
    fun closeScreen()
    fun closeScreenResultOk()
    fun openCommentScreen(comment: String?)
    fun openKkmAuthDialog(infoData: KktAtolOnlineInfoData)
    val cardReturnResult: ResultWrapper<Boolean>
    fun openCardReturnScreen(sum: BigDecimal?, index: String, comment: String?, contact: Contact)
    val digitalChequeResult: ResultWrapper<Contact?>
    fun openDigitalChequeScreen(data: DigitalChequeData)
    val retailProcessingResult: ResultWrapper<ReturnProcessingResult?>
    fun openRetailProcessingScreen()
    /**
     * markingScannerResult and markingScannerClosedResult are separate signals, so a caller can
     * tell a finished scan from a scanner closed without one.
     */
    val markingScannerResult: ResultWrapper<Unit>
    val markingScannerClosedResult: ResultWrapper<Unit>
    fun openMarkingScannerScreen(productId: BaseId, trackingType: TrackingType, scannerMode: MarkingScannerMode)
    fun openSalesReturnMarkingCodeListScreen()
    val waitForReturnValidationResult: ResultWrapper<Int>
    fun openWaitForReturnValidationScreen()
    val finishReturnResult: ResultWrapper<Unit>
    /**
     * fiscalApiOutcome defaults to null, so callers without a fiscal outcome may pass only the
     * cheque model.
     */
    fun openFinishReturnScreen(viewModel: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome? = null)
    fun openSettings()
    fun goToMixedRefund(demandId: BaseId, comment: String?, contact: Contact)
}
