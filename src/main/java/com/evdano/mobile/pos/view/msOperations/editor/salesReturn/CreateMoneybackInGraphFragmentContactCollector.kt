/*
 * Forwards each non-null contact emitted by a flow to the moneyback fragment's presenter, so a
 * null emission leaves the presenter untouched.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.model.Contact

import kotlinx.coroutines.flow.FlowCollector

internal class CreateMoneybackInGraphFragmentContactCollector(
    private val moneybackFragment: CreateMoneybackInGraphFragment,
) : FlowCollector<Contact?> {

    override suspend fun emit(
        value: Contact?,
    ) {
        value?.let { moneybackFragment.mPresenter.onContactUpdated(it) }
    }
}
