/*
 * Contract with a single clear operation for code-validation state storage.
 */
package com.evdano.mobile.api.datacontracts

internal interface ICodeValidationStateRepositorySimple {
    fun clear()
}
