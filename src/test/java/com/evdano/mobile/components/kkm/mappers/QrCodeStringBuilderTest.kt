/*
 * Builds the tax-service QR string with QrCodeStringBuilder's chained setters. It checks the
 * string for a return cheque and checks that no code is produced when the cheque is closed or a
 * fiscal field is missing.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.domain.RecentChequeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

// The fiscal receipt's QR code (printed on a sale's cheque and shown again in the history)
class QrCodeStringBuilderTest {

    /**
     * Every setter returns the builder, so a test can still override a field, as
     * setFiscalAttribute(null) does below.
     */
    private fun builder(type: RecentChequeType?) = QrCodeStringBuilder()
        .setSum(BigDecimal("1234.5"))
        .setDate(Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 7, 59) }.time)
        .setFiscal("9960440300123456")
        .setDocNumber("42")
        .setFiscalAttribute("3521458899")
        .setChequeType(type)

    @Test
    fun `a return cheque gives the tax service string with kind 2 and a dot-decimal sum`() {
        // The default locale is set to Russian, which writes decimals with a comma. The expected
        // 1234.50 shows the sum is written with a dot and two decimals anyway, and the time keeps
        // hours and minutes but drops the seconds.
        Locale.setDefault(Locale("ru", "RU"))
        assertEquals(
            "t=20240305T1407&s=1234.50&fn=9960440300123456&i=42&fp=3521458899&n=2",
            builder(RecentChequeType.INCOME_RETURN).build()
        )
    }

    @Test
    fun `a closed cheque or a missing fiscal field gives no QR code`() {
        assertNull(builder(RecentChequeType.CLOSED).build())
        assertNull(builder(RecentChequeType.INCOME).setFiscalAttribute(null).build())
    }
}
