/*
 * Contract for a synchronous check of whether the fiscal API is active.
 */
package com.evdano.mobile.settings.domain

interface IIsFiscalApiActiveUC {
    fun execute(): Boolean
}
