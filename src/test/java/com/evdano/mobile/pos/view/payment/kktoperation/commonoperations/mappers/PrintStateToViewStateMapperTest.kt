/*
 * Checks how PrintStateToViewStateMapper turns print states into what the fiscal processing screen
 * shows. It runs under Robolectric with a plain Application only so that string resources resolve,
 * and every expected text is read from those resources rather than written out. The error helper
 * casts the result to ViewState.Error, so a mapper that returns another kind of state fails with a
 * ClassCastException.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.mappers

import android.app.Application
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the fiscal processing screen shows for each printing failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintStateToViewStateMapperTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun error(mapper: PrintStateToViewStateMapper, cause: Throwable) =
        mapper.apply(PrintState.ErrorState(cause)) as ViewState.Error

    @Test
    fun `a card sale with no kkt set up says the payment went through and offers settings instead of retry`() {
        // isDemand = true together with KktRequiredButNotSetup gives the texts for a card payment
        // that went through and a settings button in place of retry.
        val shown = error(PrintStateToViewStateMapper(context, isDemand = true), KktRequiredButNotSetup())
        assertEquals(context.getString(R.string.processing_acquiring_kkt_error), shown.description)
        assertEquals(context.getString(R.string.kkt_required_but_not_connected), shown.errorMessage)
        assertEquals(context.getString(R.string.go_to_settings), shown.otherButtonText)
        assertTrue(shown.showError)
    }

    @Test
    fun `a lost connection and an unknown failure both offer retry with their own texts`() {
        // Built without isDemand; the same mapper instance serves both failures.
        val mapper = PrintStateToViewStateMapper(context)
        val offline = error(mapper, UnknownHostException())
        assertEquals(context.getString(R.string.error_network_title), offline.description)
        assertEquals(context.getString(R.string.error_network_connection), offline.errorMessage)
        assertEquals(context.getString(R.string.retry), offline.otherButtonText)

        val unknown = error(mapper, IllegalStateException("paper jam"))
        assertEquals(context.getString(R.string.print_cheque_kkt_error), unknown.description)
        // The message is kkt_unknown_error, then ": ", then the exception's own message; no
        // descriptionOfError is set.
        assertEquals(context.getString(R.string.kkt_unknown_error) + ": paper jam", unknown.errorMessage)
        assertNull(unknown.descriptionOfError)
    }

    @Test
    fun `a fiscal answer that is late shows its message and the proceed button`() {
        // Of the three strings, the second becomes errorMessage and the third proceedButtonText.
        val shown = PrintStateToViewStateMapper(context)
            .apply(PrintState.PingTimeoutState("Printing", "Still waiting", "Proceed")) as ViewState.Timeout
        assertEquals("Still waiting", shown.errorMessage)
        assertEquals("Proceed", shown.proceedButtonText)
        assertTrue(shown.showProceedButton)
    }
}
