/*
 * Customer order reference whose meta defaults to null when it is omitted.
 */
package com.evdano.mobile.pos.model.dto

data class CustomerOrderTO(val meta: MetaTO? = null)
