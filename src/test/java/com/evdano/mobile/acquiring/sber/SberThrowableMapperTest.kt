/*
 * Tests SberThrowableMapper.toAcquiringException, which turns each SberThrowable case into the
 * acquiring exception type the payment screen tells apart, given an Android context. Timeout and
 * Reject carry user-facing Russian messages, and ReconciliationOfResultsIsRequiredException is
 * checked by type only. Unknown falls back to CustomAcquiringException with a fixed English
 * message.
 */
package com.evdano.mobile.acquiring.sber

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.NoInternetConnectionException
import com.evdano.mobile.acquiring.acquiringexceptions.OperationIsRejectedException
import com.evdano.mobile.acquiring.acquiringexceptions.ReconciliationOfResultsIsRequiredException
import com.evdano.pos.components.sberacquiring.SberThrowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.SocketTimeoutException

// What the cashier is told when the Sber terminal refuses or can't be reached
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SberThrowableMapperTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val mapper = SberThrowableMapper()

    @Test
    fun `terminal failures become the acquiring errors the payment screen tells apart`() {
        // A socket timeout from the terminal is reported as having no connection, not as a generic
        // acquiring error.
        val timeout = mapper.toAcquiringException(context, SberThrowable.Timeout(SocketTimeoutException()))
        assertTrue(timeout is NoInternetConnectionException)
        assertEquals("Нет связи с терминалом", timeout.message)

        val rejected = mapper.toAcquiringException(context, SberThrowable.Reject())
        assertTrue(rejected is OperationIsRejectedException)
        assertEquals("Операция отклонена", rejected.message)

        // Only the exception type is checked for the reconciliation case; its message is not
        // asserted.
        assertTrue(mapper.toAcquiringException(context, SberThrowable.NeedRecouncilationOfResults()) is ReconciliationOfResultsIsRequiredException)

        val unknown = mapper.toAcquiringException(context, SberThrowable.Unknown())
        assertTrue(unknown is CustomAcquiringException)
        // An unrecognised Sber failure gets a fixed English message rather than a localised one.
        assertEquals("Exception from Sber Acquiring", unknown.message)
    }
}
