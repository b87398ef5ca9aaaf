/*
 * Produces a new presenter state in which every position's view model is rebuilt from the given
 * code validation results and the contact is refreshed. Each position goes through the presenter's
 * positionVmMapper with its raw data and the whole results map. The hardware-support, timeout and
 * requirement values are read from the state being updated, not captured at construction.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository

import java.util.Optional

internal class ValidatedStateUpdate(
        private val contact: Optional<Contact>,
        private val presenter: CreateMoneybackPresenter,
        private val validationResults: Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        // state.items must be non-null here; a state whose items are still null makes the !! throw
        // a NullPointerException.
        return state.copy(
                items = state.items!!.map { position ->
                    position.copy(viewModel = presenter.positionVmMapper.toVm(
                            position.raw,
                            validationResults,
                            state.isValidationSupportedByHw,
                            state.isTimedOutCodeAcceptable,
                            state.staticOperationData.chesniiRequirements))
                },
                // keep the previously known contact when none was resolved
                staticOperationData = state.staticOperationData.copy(contact = contact.toNullable() ?: state.staticOperationData.contact)
        )
    }
}
