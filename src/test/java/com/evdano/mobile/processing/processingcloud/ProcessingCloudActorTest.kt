/*
 * Runs ProcessingCloudActor.bootstrap from State.InProgress and checks the single Effect it emits,
 * once for a cloud print that succeeds and once for one that fails. Most collaborators are
 * java.lang.reflect.Proxy fakes that record each called member name into calls and answer by that
 * name. This lets the tests assert which repository calls happened. The print outcome is injected
 * as the flow returned by IPrintReceiptDemandCloudUC, and fiscal API mode is off because
 * IIsFiscalApiActiveUC answers false.
 */
package com.evdano.mobile.processing.processingcloud

import android.app.Application
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.datacart.usecase.IGetCurrentRecalcOperationUC
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.processing.data.repository.ProcessingReceiptRepository
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult
import com.evdano.mobile.processing.processingcloud.domain.usecase.ICheckMinionOperationStatusUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.IFinishProcessingCloudUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.IPrintReceiptDemandCloudUC
import com.evdano.mobile.processing.processingcloud.ui.mvi.Effect
import com.evdano.mobile.processing.processingcloud.ui.mvi.ProcessingCloudActor
import com.evdano.mobile.processing.processingcloud.ui.mvi.State
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.sharedprocessing.usecase.IFillFiscalDataUC
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A sale fiscalized by the cloud (job: cloud fiscal processing), outside the fiscal API mode; the actor logs through android.util.Log
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessingCloudActorTest {

    /**
     * Shared by all fakes of one test. JUnit builds a new instance per test, so entries never
     * carry over between tests.
     */
    private val calls = mutableListOf<String>()

    /** An interface whose called members are recorded and answer from [answers]. */
    private inline fun <reified T> fake(noinline answers: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> calls += m.name; answers(m.name) } as T

    /**
     * The same Demand is returned as both the current operation and the current recalc operation.
     * Changes the actor makes to it, such as its baseId, are therefore visible to the assertions.
     */
    private val sale = Operation.Demand(null, null, null, null, null, null, null, null, null, emptyList(), isPayerVat = false)

    /**
     * toList returns only when the effect flow completes, so the actor's flow must finish after
     * handling the print result.
     */
    private fun effects(printed: ReceiptPrintingCloudResult) = runBlocking {
        // The answer lambdas ignore arguments and switch only on the member name. Every member
        // without an answer returns null.
        ProcessingCloudActor(
            fake<IChequeRepository> { if (it == "getCurrentOperation") sale else null },
            fake<IPrintReceiptDemandCloudUC> { flowOf(printed) },
            fake<ICheckMinionOperationStatusUC>(),
            fake<IFinishProcessingCloudUC> { BigDecimal(250) },
            fake<IGetCurrentRecalcOperationUC> { sale },
            fake<IFillFiscalDataUC> { Unit },
            object : IWriteLogUC { override fun execute(logLevel: LogLevel, message: String) = Unit },
            fake<IIsFiscalApiActiveUC> { false },
            fake<IFiscalApiRepository>(),
            fake<IPdfReceiptPrinter>(),
            fake<IGetIncrementedNumberUC>(),
            fake<IDocumentNumbersRepo>(),
            ProcessingReceiptRepository()
        ).bootstrap(State.InProgress).toList()
    }

    @Test
    fun `a receipt printed by the cloud fills the fiscal data, finishes the sale and reports its income`() {
        // single() fails if anything besides one Success effect is emitted. The income of 250 is
        // the value the faked IFinishProcessingCloudUC returns.
        val done = effects(ReceiptPrintingCloudResult.Success(null)).single() as Effect.Success
        assertEquals(BigDecimal(250), done.income)
        // Seen only through the recorded member names, this shows the operation was written back
        // to the cheque repository.
        assertTrue("setCurrentOperation" in calls)
        // The test never sets baseId, so a non-null value means processing assigned it.
        assertTrue(sale.baseId != null)
    }

    @Test
    fun `a printing error keeps the sale's sync id so that the status can be asked again`() {
        val failed = effects(ReceiptPrintingCloudResult.PrintingError(IllegalStateException("no paper"))).single() as Effect.PrintingError
        // The reported syncId must equal the one stored on the sale, so baseId is set on the
        // failure path too.
        assertEquals(sale.baseId!!.syncId, failed.syncId)
        // The error effect carries the print result's throwable, checked through its message.
        assertEquals("no paper", failed.throwable.message)
    }
}
