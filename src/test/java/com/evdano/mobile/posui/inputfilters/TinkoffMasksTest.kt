/*
 * Installs a decoro MaskFormatWatcher with the terminated ONE_DIGIT_CODE_PHONE_NUMBER mask on a
 * Robolectric EditText, then types digits one at a time.
 */
package com.evdano.mobile.posui.inputfilters

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

// The phone field formats the digits a cashier types with the app's one-digit country code mask
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinkoffMasksTest {

    @Test
    fun `typed digits are laid out as a phone number and the terminated mask drops the surplus`() {
        val input = EditText(ApplicationProvider.getApplicationContext())
        // A terminated mask refuses input past its last slot, so extra digits are dropped.
        MaskFormatWatcher(MaskImpl.createTerminated(ONE_DIGIT_CODE_PHONE_NUMBER)).installOn(input)

        "799912345678".forEach { input.append(it.toString()) }

        // Eleven of the twelve digits fill the mask as 7, 999, 123, 45 and 67, and the trailing 8
        // is discarded.
        assertEquals("+7 (999) 123-45-67", input.text.toString())
    }
}
