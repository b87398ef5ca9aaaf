/*
 * Forwards each non-null contact from a flow to the money-back presenter.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.domain.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class ContactCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Contact?> {
    override suspend fun emit(value: Contact?) {
        // A null emission is dropped, so the presenter never sees null.
        value?.let {
            moneybackFragment.mPresenter.onContactUpdated(it)
        }
    }
}
