package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.view.View
import java.util.function.Consumer

// Passes the received view on to the fragment's handler.
class CreateMoneybackFragmentExternalSyntheticLambda5(
    val fragment: CreateMoneybackFragment,
) : Consumer<Any?> {
    /**
     * The item must be a non-null View, or the cast throws instead of calling the handler.
     */
    override fun accept(item: Any?) {
        CreateMoneybackFragment.lambdaOnView5(fragment, item as View)
    }
}
