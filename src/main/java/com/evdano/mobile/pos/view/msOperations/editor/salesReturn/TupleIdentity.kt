/*
 * Returns a pair that holds the same contact Optional and the same validation-result map it
 * receives, changing neither element.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository

import java.util.Optional

internal object TupleIdentity : (Pair<Optional<Contact>, Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>>) -> Pair<Optional<Contact>, Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>> {

    override fun invoke(pair: Pair<Optional<Contact>, Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>>): Pair<Optional<Contact>, Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>> {
        // Only the Pair object is new; the Optional and the map are the very instances passed in.
        return pair.first to pair.second
    }
}
