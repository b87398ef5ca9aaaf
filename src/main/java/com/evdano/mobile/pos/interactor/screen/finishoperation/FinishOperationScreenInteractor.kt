/*
 * Completes a cheque operation from its final screen by rendering the cheque to HTML for the print
 * manager and by reporting the finished operation to analytics. printHtmlCheque builds the HTML
 * inside a Single, so generation runs only on subscription. finalizeOperation reads the FFD
 * version and the fiscal type. It sends them with the repository's free-price flag and then clears
 * that flag.
 */
package com.evdano.mobile.pos.interactor.screen.finishoperation

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Optional

class FinishOperationScreenInteractor(private val chequeRepository: IChequeRepository, private val settingsRepository: ISettingsRepository, private val fiscalSettingsRepo: IFiscalSettingsRepo, private val printManager: HtmlPrintManager, private val isKktPrinting: Boolean, private val analytics: Analytics, private val chequeHtmlGenerator: IChequeHtmlGenerator) : IFinishOperationScreenInteractor {
    override fun printHtmlCheque(chequeData: ChequeData): Completable {
        // Wrapping a possibly null result in Optional lets it travel through the chain, since
        // RxJava 2 Singles cannot emit null. The presence check passed to doCompletableIf decides
        // whether startPrint is reached.
        return Single.fromCallable { Optional.ofNullable(chequeHtmlGenerator.generate(chequeData)) }
                .flatMapCompletable { doCompletableIf(it.isPresent) { printManager.startPrint(it.get()) } }
    }

    override fun finalizeOperation(operation: ChequeData, isPrinting: Boolean) {
        val ffdVersion = settingsRepository.requireSettings().ffdVersion

        val isVirtualKkt = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD

        analytics.sendFinishOperationEvent(operation, isPrinting, isKktPrinting, chequeRepository.operationWithFreePrice, isVirtualKkt, ffdVersion)
        // The reset comes after the event, so the event still reports the value set during this
        // operation.
        chequeRepository.operationWithFreePrice = false
    }
}
