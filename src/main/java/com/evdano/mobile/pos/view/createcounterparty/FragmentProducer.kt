/*
 * A function that returns the same wrapped fragment on every call.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
