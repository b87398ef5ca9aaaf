/*
 * Checks how CalculateTotalWithGiftCardUC splits a total between a gift card and what remains to
 * pay, and that it refuses a card of the Invalid kind. Each case builds the use case over a
 * stubbed total, so only the card's figures change the result.
 */
package com.evdano.mobile.payment_giftcard

import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.payment_giftcard.giftcardapply.domain.CalculateTotalWithGiftCardUC
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigDecimal

// Paying by gift card: the card covers what it can, the rest stays to pay
class GiftCardTotalTest {

    /**
     * The stub returns the same total on every call, so each execute works from the string given
     * here.
     */
    private fun uc(total: String) = CalculateTotalWithGiftCardUC(object : ITotalToPayUC {
        override suspend fun execute() = BigDecimal(total)
    })

    private val id = BaseId("ms", "sync", "giftcard")

    @Test
    fun `the card pays up to its balance and keeps the remainder`() = runBlocking {
        val partly = uc("500").execute(GiftCard.CanBeUsed(id, "1", null, BigDecimal("300"), BigDecimal("1000")))
        // assertEquals on BigDecimal also compares scale, so these results must come back as whole
        // numbers; 300.00 would fail against 300.
        assertEquals(BigDecimal("300"), partly.byGiftCard)
        assertEquals(BigDecimal("200"), partly.total)
        assertEquals(BigDecimal("0"), partly.giftCardBalance)

        val wholly = uc("500").execute(GiftCard.CanBeUsed(id, "1", null, BigDecimal("800"), BigDecimal("1000")))
        assertEquals(BigDecimal("500"), wholly.byGiftCard)
        assertEquals(BigDecimal("0"), wholly.total)
        assertEquals(BigDecimal("300"), wholly.giftCardBalance)
    }

    @Test
    fun `a card without a balance is refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { uc("500").execute(GiftCard.Invalid(id, "1", null, null, null)) }
        }
    }
}
