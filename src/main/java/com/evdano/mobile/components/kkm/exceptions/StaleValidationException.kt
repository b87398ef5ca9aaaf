/*
 * Throwable with a fixed message that marks a validation result as stale.
 */
package com.evdano.mobile.components.kkm.exceptions

class StaleValidationException : Throwable(message = "validation result is stale")
