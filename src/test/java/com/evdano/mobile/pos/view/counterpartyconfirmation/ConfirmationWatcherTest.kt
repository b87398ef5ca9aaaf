/*
 * Builds the confirmation fragment's view without an activity, pulls its model watcher by
 * reflection, and checks that a second state differing in one field redraws only that field.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate.CreateCounterpartyConfirmationViewState.Ready
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The code-confirmation screen redraws a part of its view only when the state it shows changed
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmationWatcherTest {

    @Test
    fun `a watcher block runs only when its value changed`() {
        val fragment = CreateCounterpartyConfirmationFragment()
        // onCreateView is called directly with this themed context; no activity is created.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        fragment.onCreateView(LayoutInflater.from(context), null, null)
        val binding = fragment.binding
        // provideModelWatcher is reached by reflection and made accessible; its result is cast to
        // a watcher of Any.
        @Suppress("UNCHECKED_CAST")
        val watcher = fragment.javaClass.getDeclaredMethod("provideModelWatcher")
            .apply { isAccessible = true }.invoke(fragment) as ModelWatcher<Any>
        val first = Ready(false, null, "", "Bonus programme", "00:59", false)

        watcher(first)
        // A hand-written text that the watcher would overwrite only if it redrew the description.
        binding.textDescription.text = "redrawn by hand"
        watcher(first.copy(remainingTimeToResendCode = "00:58"))

        assertEquals("00:58", binding.textRetryAvailable.text.toString())
        // The description field is the same in both states, so its hand-written text survives.
        assertEquals("redrawn by hand", binding.textDescription.text.toString())
    }
}
