/*
 * Lambda returning its argument unchanged; it accepts only non-null values.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

private val IdentityFunction = { it: Any -> it }
