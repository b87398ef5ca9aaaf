/*
 * Drives InnerRateFeature with a real InnerRateActor and a fake IUniversalAnalytics on a
 * main-dispatcher scope, posting wishes and collecting side effects. Each wish is posted from its
 * own coroutine, and the Robolectric main looper is idled after it, so one wish is handled before
 * the next arrives. The tests check what reaches analytics and which side effects come out,
 * including after an analytics call that throws.
 */
package com.evdano.mobile.rate

import android.app.Application
import android.os.Looper
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.rate.ui.R
import com.evdano.mobile.rate.ui.innerrate.data.SideEffect
import com.evdano.mobile.rate.ui.innerrate.data.State
import com.evdano.mobile.rate.ui.innerrate.data.Wish
import com.evdano.mobile.rate.ui.innerrate.feature.InnerRateActor
import com.evdano.mobile.rate.ui.innerrate.feature.InnerRateFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Rating the app from the in-app form (job: the rate dialog sends a rating)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InnerRateFeatureTest {

    @Test
    fun `the typed feedback is sent once, then the form thanks and closes`() {
        val tracked = mutableListOf<UniversalAnalyticsEvent>()
        val analytics = object : IUniversalAnalytics {
            override fun track(event: UniversalAnalyticsEvent) { tracked += event }
        }
        // SupervisorJob keeps one failed child from cancelling the whole scope. Main.immediate
        // runs on Robolectric's main looper, which the test idles by hand.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val feature = InnerRateFeature(State.Ready(), InnerRateActor(analytics), scope)
        // Starts the feature's processing loop before any wish is posted.
        feature.doMviLoop()
        val sideEffects = mutableListOf<SideEffect>()
        // Launched before the wishes, so side effects emitted later land in this list.
        scope.launch { feature.observeSideEffects().collect { sideEffects += it } }

        // as on the screen: the text is typed before the send button is pressed
        scope.launch { feature.postWish(Wish.TextChanged("the sync is slow")) }
        // Idling runs the queued coroutine, so the typed text is in the state before Send is
        // posted.
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { feature.postWish(Wish.Send) }
        shadowOf(Looper.getMainLooper()).idle()

        // Each tracked event is cast to NegativeFeedback, so an event of any other type fails the
        // test.
        assertEquals(listOf("the sync is slow"), tracked.map { (it as UniversalAnalyticsEvent.NegativeFeedback).feedbackText })
        assertEquals(
            listOf(SideEffect.UiCommand.SuccessEvent(R.string.review_is_sent_thank_you), SideEffect.Navigation.Finish),
            sideEffects
        )
        // Cancels the collector and the feature loop so no work stays queued on the main looper.
        scope.cancel()
    }

    @Test
    fun `after a send whose analytics call fails, the next send still goes out`() {
        val tracked = mutableListOf<String>()
        // Only the first track call throws, and later calls record the feedback text.
        var failNext = true
        val analytics = object : IUniversalAnalytics {
            override fun track(event: UniversalAnalyticsEvent) {
                if (failNext) {
                    failNext = false
                    throw IllegalStateException("analytics unavailable")
                }
                tracked += (event as UniversalAnalyticsEvent.NegativeFeedback).feedbackText
            }
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val feature = InnerRateFeature(State.Ready(), InnerRateActor(analytics), scope)
        feature.doMviLoop()
        val sideEffects = mutableListOf<SideEffect>()
        scope.launch { feature.observeSideEffects().collect { sideEffects += it } }

        scope.launch { feature.postWish(Wish.TextChanged("the sync is slow")) }
        shadowOf(Looper.getMainLooper()).idle()
        scope.launch { feature.postWish(Wish.Send) }
        shadowOf(Looper.getMainLooper()).idle()
        // This second Send, after the failed one, is the one expected to reach analytics.
        scope.launch { feature.postWish(Wish.Send) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("the sync is slow"), tracked)
        // Exactly one thank-you and one Finish in total, so the failed first send produced no side
        // effects.
        assertEquals(
            listOf(SideEffect.UiCommand.SuccessEvent(R.string.review_is_sent_thank_you), SideEffect.Navigation.Finish),
            sideEffects
        )
        scope.cancel()
    }
}
