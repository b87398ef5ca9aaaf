/*
 * Java Consumer that forwards each accepted View, with the held fragment, to
 * CreateCounterpartyFragment.onViewClick.
 */
package com.evdano.mobile.pos.view.createcounterparty

import android.view.View
import java.util.function.Consumer

class ViewClickConsumer(val fragment: CreateCounterpartyFragment) : Consumer<View> {
    override fun accept(view: View) {
        CreateCounterpartyFragment.onViewClick(fragment, view)
    }
}
