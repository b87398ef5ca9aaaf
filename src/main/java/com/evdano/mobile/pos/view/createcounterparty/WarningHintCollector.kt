/*
 * Collects State emissions and hides the fragment's warning hint layout on each one, without
 * reading the emitted state's contents.
 */
package com.evdano.mobile.pos.view.createcounterparty

import android.view.View
import com.evdano.mobile.pos.view.createcounterparty.data.State
import kotlinx.coroutines.flow.FlowCollector

internal class WarningHintCollector(
    private val fragment: CreateCounterpartyFragment
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        fragment.binding.warningHintLayout.visibility = View.GONE
    }
}
