/*
 * Decides whether an operation may be sold and sends that single boolean into a producer channel.
 * For demands, the view model's sellability use case gets the remote validation mode, the mode
 * from local settings, the operation and the stored per-code validation results. Every other kind
 * of operation is sent as true.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult

import kotlinx.coroutines.channels.ProducerScope

class SellableCodeProducer(
    private val operation: Operation,
    private val viewModel: SaleViewModel2,
    private val settings: SettingsDB,
    private val codeValidationResults: Map<CodeValidationKey, ValidationResult>
) {
    suspend fun produce(scope: ProducerScope<Boolean>) {
        // Only demands need code checks; other operations are always sellable
        if (operation is Operation.Demand) {
            val sellable = viewModel.isCodeSellableUC.execute(
                viewModel.getRemoteCodeValidationMode(),
                settings.codeValidationMode,
                operation,
                codeValidationResults
            )
            scope.send(sellable)
        } else scope.send(true)
    }
}
