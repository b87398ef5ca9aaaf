/*
 * Wraps one cis string; as a plain class, its equality is by identity.
 */
package com.evdano.mobile.pos.model.dto

class DataMatricesTO(val cis: String)
