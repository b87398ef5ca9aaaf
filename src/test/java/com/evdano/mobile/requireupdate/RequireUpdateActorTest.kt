/*
 * Tests RequireUpdateActor, which uses the install Store and the stores reported by
 * IGetPossibleStoresForAppUC to decide what the require-update screen offers and which clicks it
 * honours. ready runs bootstrap from an Init state and takes its one effect. It then reduces that
 * effect with RequireUpdateReducer into the Ready state the click test acts on.
 */
package com.evdano.mobile.requireupdate

import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.installsource.Store
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.requireupdate.screen.mvi.Effect
import com.evdano.mobile.requireupdate.screen.mvi.RequireUpdateActor
import com.evdano.mobile.requireupdate.screen.mvi.RequireUpdateReducer
import com.evdano.mobile.requireupdate.screen.mvi.State
import com.evdano.mobile.requireupdate.screen.mvi.State.Ready.UpdateInstructions
import com.evdano.mobile.requireupdate.screen.mvi.Wish
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// The blocking update screen: where the update comes from, and whether it may be closed
class RequireUpdateActorTest {

    private val log = object : IWriteLogUC {
        override fun execute(logLevel: LogLevel, message: String) = Unit
    }

    /**
     * The AppVersion type is just the first enum constant, and the log object discards every
     * message.
     */
    private fun actor(store: Store, possible: List<PossibleStore>) = RequireUpdateActor(
        object : IGetPossibleStoresForAppUC {
            override fun execute() = possible
        },
        store, AppVersion("1.0", AppVersion.Type.values().first()), log
    )

    private fun ready(store: Store, possible: List<PossibleStore>) = runBlocking {
        val init = State.Init(canClose = false, reason = "old")
        // single() requires bootstrap to emit exactly one effect.
        val effect = actor(store, possible).bootstrap(init).toList().single()
        RequireUpdateReducer.reduce(init, effect) as State.Ready
    }

    @Test
    fun `the install store gives the link, a PAX terminal or an unknown store get instructions`() {
        // A known install store gives its own link and a visible update button, with no
        // instructions.
        val play = ready(Store.GOOGLE_PLAY_PACKAGE, listOf(PossibleStore.GOOGLE_PLAY))
        assertEquals(Store.GOOGLE_PLAY_PACKAGE.link, play.updateLink)
        assertTrue(play.isUpdateButtonVisible)
        assertEquals(UpdateInstructions.NONE, play.updateInstructions)

        // With an unknown install store and SPARKIN among the possible stores, the PAX
        // instructions apply and the store list is empty, even though GOOGLE_PLAY is also
        // possible.
        val pax = ready(Store.UNKNOWN, listOf(PossibleStore.SPARKIN, PossibleStore.GOOGLE_PLAY))
        assertNull(pax.updateLink)
        assertEquals(UpdateInstructions.PAX, pax.updateInstructions)
        assertEquals(emptyList<PossibleStore>(), pax.stores)

        // With an unknown install store and no SPARKIN, the default instructions apply and the
        // possible stores are listed as given.
        val unknown = ready(Store.UNKNOWN, listOf(PossibleStore.RU_STORE))
        assertEquals(UpdateInstructions.DEFAULT, unknown.updateInstructions)
        assertEquals(listOf(PossibleStore.RU_STORE), unknown.stores)
    }

    @Test
    fun `close is refused unless allowed, and update opens the link`() = runBlocking {
        val play = ready(Store.GOOGLE_PLAY_PACKAGE, emptyList())
        val a = actor(Store.GOOGLE_PLAY_PACKAGE, emptyList())
        // canClose is false from the Init state, so ClickClose yields no effect; after copy with
        // canClose = true it yields Close.
        assertEquals(emptyList<Effect>(), a.act(play, Wish.ClickClose).toList())
        assertEquals(listOf(Effect.Close), a.act(play.copy(canClose = true), Wish.ClickClose).toList())
        assertEquals(listOf(Effect.GotLink(Store.GOOGLE_PLAY_PACKAGE.link)), a.act(play, Wish.ClickUpdate).toList())
    }
}
