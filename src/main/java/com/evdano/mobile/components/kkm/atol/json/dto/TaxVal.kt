/*
 * Holds a tax type string and an optional sum as a Double.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

class TaxVal(val type: String,
             val sum: Double?)
