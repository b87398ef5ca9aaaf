/*
 * Tests DiscountUtil.calculateDiscount through its JSON interface. Each test builds a
 * RoundingChequeTO, sends it as a Gson string, and reads the string reply either as
 * RoundedChequeTO or as ErrorRounding.
 */
package belneVo

import com.evdano.mobile.counterparty.common.mappers.rounding.RoundedChequeMapper
import com.evdano.mobile.counterparty.domain.rounding.ErrorRounding
import com.evdano.mobile.counterparty.dto.rounding.RoundedChequeTO
import com.evdano.mobile.counterparty.dto.rounding.RoundingChequeTO
import com.evdano.mobile.counterparty.dto.rounding.RoundingPositionTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

// The cheque discount of every sale: the request and reply as DicCalcKt builds and reads them
class DiscountUtilTest {
    private val gson = Gson()

    /**
     * Amounts are given as strings so that BigDecimal keeps their exact scale; the position
     * discount is optional.
     */
    private fun position(id: String, price: String, count: String, discount: String? = null, prohibited: Boolean = false) =
        RoundingPositionTO(id, BigDecimal(price), BigDecimal(count), discount?.let(::BigDecimal), prohibited)

    private fun calculate(cheque: RoundingChequeTO): String = DiscountUtil().calculateDiscount(gson.toJson(cheque))

    private fun rounded(cheque: RoundingChequeTO): RoundedChequeTO {
        val reply = calculate(cheque)
        // The whole reply is the assertion message, so a failing call prints the error it
        // returned.
        assertNull(reply, gson.fromJson(reply, ErrorRounding::class.java).error)
        return gson.fromJson(reply, RoundedChequeTO::class.java)
    }

    @Test
    fun `the cheque discount is spread over the positions by their sums and adds up to the kopeck`() {
        val cheque = rounded(RoundingChequeTO(BigDecimal("10"), 0, listOf(
            position("a", "100", "1"), position("b", "50", "1"), position("c", "33.33", "3", discount = "9.99"))))
        // 100 : 50 : 90 takes 4.17 : 2.08 : 3.75 of the 10 roubles
        assertEquals(listOf("95.83", "47.92", "86.25"), cheque.positions.map { it.sum.toPlainString() })
        // Position c: 86.25 over a count of 3 gives a unit price of 28.75.
        assertEquals("28.75", cheque.positions[2].price.toPlainString())
        // BigDecimal equality also compares scale, so the expected total has two decimals: the 240
        // of positions less the 10 discount.
        assertEquals(BigDecimal("230.00"), cheque.sum)
        // 100 + 50 + 33.33 × 3 = 249.99, the sum before both the position discount of 9.99 and the
        // cheque discount.
        assertEquals(BigDecimal("249.99"), cheque.sumWithoutDiscount)
        // the app reads it back in kopecks
        assertEquals(BigDecimal("23000.00").compareTo(RoundedChequeMapper().apply(cheque).sum), 0)
    }

    @Test
    fun `a prohibited position keeps its sum and rounding takes the kopecks off the others`() {
        val cheque = rounded(RoundingChequeTO(BigDecimal("1"), 1, listOf(
            position("a", "10.55", "2"), position("b", "7.30", "1", prohibited = true))))
        // 28.40 less 1 is rounded down to 27: position a gives 1.40
        assertEquals(listOf("19.70", "7.30"), cheque.positions.map { it.sum.toPlainString() })
        // 19.70 over a count of 2.
        assertEquals(BigDecimal("9.85"), cheque.positions[0].price)
        assertEquals(true, cheque.positions[1].isDiscountProhibited)
        // The prohibited position gets a zero share of the discount.
        assertEquals(0, cheque.positions[1].ratio.signum())
        assertEquals(BigDecimal("27.00"), cheque.sum)
        // rounding 7.30 down would take 0.30 more than position a has: it is left out
        val unrounded = rounded(RoundingChequeTO(BigDecimal("21.10"), 1, listOf(
            position("a", "10.55", "2"), position("b", "7.30", "1", prohibited = true))))
        assertEquals(BigDecimal("7.30"), unrounded.sum)
    }

    @Test
    fun `a discount over what may be discounted, or a cheque that can't be read, is an error`() {
        val over = calculate(RoundingChequeTO(BigDecimal("5"), 0, listOf(
            position("a", "3", "1"), position("b", "100", "1", prohibited = true))))
        // Position a is worth 3, less than the discount of 5, and b may not be discounted, so the
        // reply carries CALC_ERR.
        assertEquals(BelneVo.CALC_ERR.toInt(), gson.fromJson(over, ErrorRounding::class.java).error!!.code)
        // A position with an id but no price or count is expected to give MARSHAL_ERR.
        val unread = DiscountUtil().calculateDiscount("{\"positions\": [{\"id\": \"a\"}]}")
        assertEquals(BelneVo.MARSHAL_ERR.toInt(), gson.fromJson(unread, ErrorRounding::class.java).error!!.code)
    }
}
