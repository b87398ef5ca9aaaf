/*
 * Declares a package-level constant for the default maximum discount percent.
 */
package com.evdano.mobile.cart.editor.mvi

const val DEFAULT_MAX_DISCOUNT_PERCENT = 100
