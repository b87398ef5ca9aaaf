package com.evdano.mobile.pos.common.extensions

import com.badoo.mvicore.modelWatcher
import org.junit.Assert.assertEquals
import org.junit.Test

// A screen's watcher redraws a part only when the state it shows changed; the app's always block runs
// for every new state instance
class ModelWatcherTest {

    private data class State(val title: String, val count: Int)

    @Test
    fun `a watched field runs its block only when it changes, always runs for each new state`() {
        val titles = mutableListOf<String>()
        var states = 0
        val watcher = modelWatcher<State> {
            State::title { titles += it }
            always { states++ }
        }
        val first = State("Sale", 1)

        watcher(first)
        watcher(first)
        watcher(State("Sale", 2))
        watcher(State("Return", 2))

        assertEquals(listOf("Sale", "Return"), titles)
        assertEquals(3, states)
    }
}
