/*
 * Checks DriverException.create on driver texts. When a number comes before a comma, that number
 * becomes the error code and the message is rebuilt as code::text. A text without such a number
 * gets code 0 and becomes an internal-error message prefixed with the device name.
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import org.junit.Assert.assertEquals
import org.junit.Test

// How a driver's "code,text" error reaches the cashier
class DriverExceptionTest {

    @Test
    fun `a numbered driver error keeps its code and text, anything else is an internal error with code 0`() {
        val numbered = DriverException.create("12,Нет бумаги", KkmDeviceType.ATOL)
        assertEquals(12, numbered.errorCode)
        assertEquals("12::Нет бумаги", numbered.message)

        val unnumbered = DriverException.create("нет связи", KkmDeviceType.ATOL)
        assertEquals(0, unnumbered.errorCode)
        assertEquals("Атол: Внутренняя ошибка ККТ. нет связи", unnumbered.message)
    }
}
