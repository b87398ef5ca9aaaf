/*
 * Plain JVM checks of helpers in the common package: the amount input filter, parsing typed
 * amounts into BigDecimal, price formatting, version comparison, ordinal-to-enum lookup and a
 * lifecycle flow. The typedQuantity import alias names the extensions-package
 * createBigDecimalNullable, so it can be checked beside the same-named function from this package.
 */
package com.evdano.mobile.pos.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.evdano.mobile.pos.common.extensions.createBigDecimalNullable as typedQuantity
import com.evdano.mobile.pos.common.formatters.PriceFormatter
import com.evdano.mobile.pos.common.inputfilters.AmountTextInputFilterUC
import com.evdano.mobile.pos.common.pagination.Strategy
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Amounts the cashier types and reads, the app-version comparison behind update checks, and enums read
// back by ordinal
class AmountsAndVersionsTest {

    private val amountFilter = AmountTextInputFilterUC()

    @Test
    fun `amount input takes a point or a comma, at most the allowed decimals, up to the maximum`() {
        // execute takes the typed text, a maximum value and the allowed number of decimals; a
        // point comes back as a comma, so 12.5 gives 12,5.
        assertEquals("12,5", amountFilter.execute("12.5", 1000.0, 2))
        // With zero decimals the separator is dropped rather than refused, so 12,5 becomes 125.
        assertEquals("125", amountFilter.execute("12,5", 1000.0, 0))
        // A null result refuses the input: three decimals where two are allowed, two separators, a
        // leading double zero, a letter, or 1000,01 just above the 1000.0 maximum.
        assertNull(amountFilter.execute("1,234", 1000.0, 2))
        assertNull(amountFilter.execute("1,2,3", 1000.0, 2))
        assertNull(amountFilter.execute("00", 1000.0, 2))
        assertNull(amountFilter.execute("12a", 1000.0, 2))
        assertNull(amountFilter.execute("1000,01", 1000.0, 2))
    }

    @Test
    fun `an amount typed with a trailing point keeps its decimal point`() {
        // compareTo is used because BigDecimal equals also compares scale; the trailing separator
        // is ignored, so 1.5. and 1,5, both read as 1.5.
        assertEquals(0, BigDecimal("1.5").compareTo("1.5.".createBigDecimal()))
        assertEquals(0, BigDecimal("1.5").compareTo("1,5,".createBigDecimalNullable()))
        assertEquals(0, BigDecimal("1.5").compareTo("1.5.".typedQuantity()))
    }

    @Test
    fun `prices are kept in kopecks and shown in roubles with a comma and grouped thousands`() {
        // 123450 kopecks are 1234.50 roubles, shown with a space grouping the thousands and a
        // comma before the two kopeck digits.
        assertEquals("1 234,50", PriceFormatter.priceFormat(BigDecimal(123450)))
        assertEquals("0,00", PriceFormatter.priceFormat(null as BigDecimal?))
        assertEquals("1\u00A0000,00", PriceFormatter.priceFormatNonBreakingSpace(BigDecimal(100000)))
    }

    @Test
    fun `versions compare by numeric segments, missing ones counting as zero`() {
        val comparator = VersionsComparator()
        // Segments compare as numbers: 1.2 equals 1.2.0 because the missing third segment counts
        // as zero, and 1.10 beats 1.9 because 10 is above 9.
        assertEquals(0, comparator.compare("1.2", "1.2.0"))
        assertEquals(1, comparator.compare("1.10", "1.9"))
        assertEquals(-1, comparator.compare("2.37", "10.0"))
    }

    @Test
    fun `an ordinal reads back as the enum's constant, an unknown or null one as null`() {
        val lookup = EnumByOrdinalLookup(Strategy::class.java)
        // Ordinal 1 is PRIMARY_ONLINE; 2 names no constant and gives null, as does a null ordinal.
        assertEquals(Strategy.PRIMARY_ONLINE, lookup(1))
        assertNull(lookup(2))
        assertNull(lookup(null))
    }

    @Test
    fun `a lifecycle flow whose collector stops leaves no observer on the lifecycle`() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so this plain JVM test can move the
            // registry's state and observe it.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // first takes one value and then cancels collection; the zero observer count then shows
        // that resumeFlow removes its observer once collection stops.
        assertEquals(true, runBlocking { owner.lifecycle.resumeFlow.first() })
        assertEquals(0, owner.lifecycle.observerCount)
    }
}
