package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.view.View
import java.util.function.Consumer

// Passes the received view on to the fragment's handler.
class CreateMoneybackFragmentExternalSyntheticLambda4(
    val fragment: CreateMoneybackFragment,
) : Consumer<Any?> {
    /**
     * A null or non-View item makes this cast throw before the handler runs.
     */
    override fun accept(item: Any?) {
        CreateMoneybackFragment.lambdaOnView4(fragment, item as View)
    }
}
