/*
 * Tests the return screen's logic without Android: ReturnProcessingReducer.reduce takes a state
 * and an effect to the next state, and returnProcessingWishToAction turns a button wish into
 * actions according to the current state. The test starts from a cloud return that was sent and
 * branches into timeout, plain error and posted fiscal error. For each branch it checks what the
 * buttons now lead to and which effect brings the screen back into progress.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing

import com.evdano.mobile.pos.view.payment.returnprocessing.data.State
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State.ProgressType
import com.evdano.mobile.pos.view.payment.returnprocessing.data.Wish
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.Action
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.Effect
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.ReturnProcessingReducer
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.returnProcessingWishToAction
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

// Returning a sale: the processing screen follows the return's progress, and its buttons follow the state
class ReturnProcessingReducerTest {

    @Test
    fun `a cloud return that times out can be left, a failed one is started again, a posted one is polled again`() {
        val sent = ReturnProcessingReducer.reduce(State.InProgress(ProgressType.NORMAL, null, null), Effect.CloudOperationSent)
        val timedOut = ReturnProcessingReducer.reduce(sent, Effect.TimedOutWaitingForFiscalization)
        assertEquals(ProgressType.TIMED_OUT_WHILE_FISCALIZATION_PENDING, (timedOut as State.InProgress).progressType)
        // After the timeout the new button skips waiting; Back while the return is only sent does
        // nothing.
        assertEquals(listOf(Action.SkipWaitingForFiscalization), returnProcessingWishToAction(timedOut, Wish.NewButtonClick))
        assertEquals(emptyList<Action>(), returnProcessingWishToAction(sent, Wish.Back))

        val failed = ReturnProcessingReducer.reduce(sent, Effect.Error(IOException("offline")))
        // After a plain error, retry starts the return again with isRetry = true, and
        // ReturnStarted resets to NORMAL progress with both nulls.
        assertEquals(listOf(Action.StartReturn(isRetry = true)), returnProcessingWishToAction(failed, Wish.RetryButtonClick))
        assertEquals(State.InProgress(ProgressType.NORMAL, null, null), ReturnProcessingReducer.reduce(failed, Effect.ReturnStarted))

        // With isPosted = true the return is already posted, so retry polls the fiscal status
        // instead of starting again, and Back finishes without a receipt.
        val posted = ReturnProcessingReducer.reduce(sent, Effect.FiscalApiError(IOException("status"), isPosted = true))
        assertEquals(listOf(Action.PollFiscalApiStatus), returnProcessingWishToAction(posted, Wish.RetryButtonClick))
        assertEquals(listOf(Action.FinishWithoutReceipt), returnProcessingWishToAction(posted, Wish.Back))
        // PendingFiscalization takes the posted error back to waiting on cloud fiscalization.
        assertEquals(ProgressType.CLOUD_FISCALIZATION_PENDING,
            (ReturnProcessingReducer.reduce(posted, Effect.PendingFiscalization) as State.InProgress).progressType)
    }
}
