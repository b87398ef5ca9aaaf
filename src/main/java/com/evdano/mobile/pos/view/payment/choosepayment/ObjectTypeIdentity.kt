/*
 * Identity function: returns any given value unchanged, typed (Any) -> Any.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

val ObjectTypeIdentity = { it: Any -> it }
