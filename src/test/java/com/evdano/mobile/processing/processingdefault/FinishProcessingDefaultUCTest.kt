/*
 * Runs FinishProcessingDefaultUC.execute on a Demand with a real ProcessingRepository,
 * ProcessingReceiptRepository, ProvideSumUC2 and ClearProcessingUC, and fakes the other
 * collaborators. Each test first fills the processing repository with a contact, payments and
 * optionally a RecentCheque. It then checks the returned income and the arguments passed to
 * finishCurrentOperation, read back by position. It also checks the recent receipt, the sync
 * request, and that the processing state was cleared. Dispatchers.Unconfined keeps every step on
 * the runBlocking thread.
 */
package com.evdano.mobile.processing.processingdefault

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.processing.CardPayment
import com.evdano.mobile.domain.processing.CashPayment
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.processing.data.repository.ProcessingReceiptRepository
import com.evdano.mobile.processing.domain.usecase.ProvideSumUC2
import com.evdano.mobile.processing.processingdefault.domain.usecase.FinishProcessingDefaultUC
import com.evdano.mobile.sharedprocessing.data.ProcessingRepository
import com.evdano.mobile.sharedprocessing.usecase.ClearProcessingUC
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Finishing a sale after the fiscal receipt (job: cash and card sales): what is stored, cleared and synced
class FinishProcessingDefaultUCTest {

    /**
     * Keyed by member name, so a second call to the same member overwrites the first call's
     * arguments.
     */
    private val calls = mutableMapOf<String, Array<Any?>?>()

    /** An interface whose called members are recorded and answer from [answers]. */
    private inline fun <reified T> fake(noinline answers: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> calls[m.name] = args; answers(m.name) } as T

    private val sale = Operation.Demand(null, null, null, null, null, null, null, null, null, emptyList(), isPayerVat = false)
    private val processing = ProcessingRepository()
    private val receipts = ProcessingReceiptRepository()
    /**
     * Set by the hand-written IRequestSyncUC object, which records whether a sync was requested.
     */
    private var synced = false

    /**
     * A null cheque leaves the processing repository without a recent cheque, which is the
     * no-receipt case.
     */
    private fun finish(printed: RecentCheque?) = runBlocking {
        printed?.let { processing.setRecentCheque(it) }
        FinishProcessingDefaultUC(
            fake<IChequeRepository>(),
            object : IRequestSyncUC { override fun execute() { synced = true } },
            receipts,
            fake<ICashierRepository> { Flowable.just(Cashier(BaseId("", "c1", "employee"), "c1", "ivanova", "anna", null, null, null, null, null)) },
            fake<IDataRepository> { if (it == "finishCurrentOperation") sale else null },
            ProvideSumUC2(),
            processing,
            fake<IEnvironmentInfoRepository>(),
            object : IWriteLogUC { override fun execute(logLevel: LogLevel, message: String) = Unit },
            ClearProcessingUC(processing, Dispatchers.Unconfined),
            Dispatchers.Unconfined
        ).execute(sale)
    }

    @Test
    fun `a paid sale is stored with its receipt and sums, then the payment state is cleared and a sync requested`() {
        processing.setContact(Contact("buyer@example.org", ContactType.EMAIL, paperCheckNeeded = false))
        processing.setCashPayment(CashPayment(BigDecimal(500), BigDecimal(50)))
        processing.setCardPayment(CardPayment(BigDecimal(300)))

        // The cheque's number 17 and fiscal document number 42 are expected back on the stored
        // receipt. Its amount of 800 also equals the 500 + 300 payments.
        val income = finish(RecentCheque("17", "Приход", BigDecimal(800), Date(), "3312", "9999078900001234", "42"))

        assertEquals(BigDecimal(800), income)
        // getValue throws if finishCurrentOperation was never called. Positions 1, 2 and 7 hold
        // the sums, the cashier's BaseId and the Receipt.
        val stored = calls.getValue("finishCurrentOperation")!!
        val sums = stored[1] as ComplexSum
        // Cash is 500, not 550: the CashPayment's second value does not enter the stored sum.
        assertEquals(BigDecimal(500), sums.cash)
        assertEquals(BigDecimal(300), sums.nonCash)
        // c1 is the syncId of the BaseId given to the faked cashier.
        assertEquals("c1", (stored[2] as BaseId).syncId)
        val receipt = stored[7] as Receipt
        // The receipt is marked fiscal but not printed, and carries the contact's e-mail.
        assertEquals(true, receipt.fiscal)
        assertEquals(false, receipt.printed)
        assertEquals("buyer@example.org", receipt.email)
        assertEquals("17", receipt.number)
        assertEquals("42", receipt.fiscalDocumentNumber)
        // Apart from storage, the recent receipt in ProcessingReceiptRepository gets the same
        // fiscal document number.
        assertEquals("42", receipts.getRecentReceipt()!!.fiscalDocNumber)
        assertTrue(synced)
        // ClearProcessingUC reset the shared repository: the contact is null and the total amount
        // is zero.
        assertNull(processing.getContact())
        assertEquals(BigDecimal.ZERO, processing.getProcessingData().totalAmount)
    }

    @Test
    fun `without a printed cheque the sale is stored without a receipt`() {
        processing.setContact(Contact.NONE)
        processing.setCashPayment(CashPayment(BigDecimal(100), BigDecimal.ZERO))

        assertEquals(BigDecimal(100), finish(null))
        // Position 7 of the stored arguments, the Receipt, is null when no cheque was set.
        assertNull(calls.getValue("finishCurrentOperation")!![7])
    }
}
