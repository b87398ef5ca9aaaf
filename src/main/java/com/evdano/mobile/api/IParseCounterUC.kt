/*
 * Contract that parses a counter string into a CounterNumber model.
 */
package com.evdano.mobile.api

import com.evdano.mobile.api.models.CounterNumber

interface IParseCounterUC {
    fun execute(counter: String): CounterNumber
}
