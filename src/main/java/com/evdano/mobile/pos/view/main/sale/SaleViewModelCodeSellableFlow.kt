/*
 * Sends into a Boolean producer whether a code may be sold. Only a demand operation is checked,
 * through the view model's sellability use case, using the remote mode, the settings mode and the
 * current validation states.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.sendCodeSellableResult(
    activeOperation: Operation?,
    saleViewModel: SaleViewModel,
    settings: Settings,
    validationStateMap: Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>,
) {
    if (activeOperation is Operation.Demand) {
        val isSellable = saleViewModel.isCodeSellableUC.execute(
            saleViewModel.remoteCodeValidationMode,
            settings.codeValidationMode,
            activeOperation,
            validationStateMap,
        )
        send(isSellable)
    } else {
        // Any other operation, including null, skips validation and is always reported as
        // sellable.
        send(true)
    }
}
