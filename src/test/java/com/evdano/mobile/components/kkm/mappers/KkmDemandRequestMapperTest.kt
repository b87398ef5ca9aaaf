/*
 * Builds KkmDemandRequestMapper over a real position mapper and an organisation settings object
 * whose VAT-payer flag the second test flips. Each map call takes the sale, a flag telling whether
 * the register is set up, the buyer contact and the processed payments. It returns a request whose
 * sums come from the payments, not from the positions. The split use case throws whenever it is
 * called, so a map that succeeds sent its unmarked position through without splitting it.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.components.kkm.uc.ISplitPositionWithMarkingUC
import com.evdano.mobile.components.kkm.uc.IsInnValidUC
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.processing.CardPayment
import com.evdano.mobile.domain.processing.CashPayment
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The fiscal receipt request built from a paid sale: payment sums, prices in rubles and the VAT rate the register gets
class KkmDemandRequestMapperTest {
    /**
     * The settings are declared as vars so a test can change them; only isVatPayer is changed, and
     * the rest keep the values set here.
     */
    private val organisation = object : IOrganisationSettingsRepo {
        override var isVatPayer = true
        override var inn: String? = null
        override var kpp: String? = null
        override var okpo: String? = null
        override var ogrn: String? = null
        override var ogrnip: String? = null
        override var legalAddress: String? = null
        override var kktToken: String? = null
        override var advancePaymentVat: BigDecimal? = null
        override var name = "ООО Ромашка"
        override var legalTitle: String? = null
    }
    private val noSplit = object : ISplitPositionWithMarkingUC {
        // error throws IllegalStateException, so any call to split makes the map call fail.
        override fun execute(position: Position): List<Position> = error("untracked goods are not split")
    }
    private val mapper = KkmDemandRequestMapper(
        KkmDemandPositionMapper(UomMapper(), PaymentObjectTypeMapper(), MarkingCommodityCodeMapper(), organisation),
        noSplit, IsInnValidUC()
    )

    private fun product(name: String) = AssortmentShort(
        "1", null, name, null, null, "шт", null, null, false, false, "GOOD", null, false, emptyList(),
        BigDecimal.TEN, BigDecimal.ZERO, emptyList()
    )

    /**
     * The sync id defaults to sale-1, which the request carries as its external id. Everything but
     * the positions and the payer flag is left null.
     */
    private fun sale(vararg positions: Position, syncId: String = "sale-1") = Operation.Demand(
        BaseId("ms", syncId, "retaildemand"), null, null, null, null, Date(0), null, null, null, positions.toList(),
        isPayerVat = true
    )

    /**
     * Price is in kopecks and VAT in percent: position(9995, 2, 20) is 99.95 × 2 = 199.90 at 20%.
     */
    private fun position(price: Long, quantity: Long, vat: Long) = Position(
        productShort = product("Чай"), _quantity = BigDecimal(quantity), price = BigDecimal(price), vat = BigDecimal(vat)
    )

    @Test
    fun `sums come from the payments, prices go in rubles, card counts as non-cash`() {
        // Cash 5000, card 14990 and advance 1000, all in kopecks. The request takes them as given
        // even though they add up to 20990 against a line of 19990.
        val paid = ProcessingData(
            CashPayment(BigDecimal(5000), BigDecimal.ZERO),
            CardPayment(BigDecimal(14990), CardPaymentInfo("rrn", "auth", "sber", "1", BigDecimal(14990), null)),
            null, null, BigDecimal(1000)
        )
        val request = mapper.map(sale(position(9995, 2, 20)), true, Contact("a@b.ru", ContactType.EMAIL, false), paid)

        assertEquals(BigDecimal(5000), request.cash)
        assertEquals(BigDecimal(14990), request.noCash)
        assertEquals(BigDecimal(1000), request.byAdvance)
        assertEquals("sale-1", request.externalId)
        // With an e-mail contact, the request carries that address and is marked as electronic.
        assertEquals("a@b.ru" to true, request.clientInfo?.email to request.electronically)
        val line = request.positions.single()
        // 9995 kopecks become a price of 99.95, and the line sum is 99.95 × 2 = 199.90.
        assertEquals(BigDecimal("99.95") to BigDecimal("199.90"), line.price to line.sum)
        assertEquals(20 to AssortmentType.PRODUCT, line.taxRate to line.type)
    }

    @Test
    fun `the VAT rate follows the payer status and an unknown rate stops the receipt`() {
        val none = ProcessingData(null, null, null, null, null)
        // 12% is not a rate the register knows, so for a set-up register the mapper throws instead
        // of sending it.
        assertThrows(ChequeCreationException::class.java) {
            mapper.map(sale(position(100, 1, 12)), true, Contact.NONE, none)
        }
        // a register that is not set up gets the raw percent
        assertEquals(12, mapper.map(sale(position(100, 1, 12)), false, Contact.NONE, none).positions.single().taxRate)

        // organisation is a field and JUnit builds a new test instance for each test, so this
        // change lasts only until the end of this test.
        organisation.isVatPayer = false
        // Once the organisation is no longer a VAT payer, even a valid 20% goes out as -1.
        assertEquals(-1, mapper.map(sale(position(100, 1, 20)), true, Contact.NONE, none).positions.single().taxRate)

        // a sale without its sync id was never started
        assertTrue(runCatching { mapper.map(sale(position(100, 1, 20), syncId = ""), true, Contact.NONE, none) }
            .exceptionOrNull() is IllegalStateException)
    }
}
