/*
 * Holds three mutable strings; as a plain class, equality is by identity.
 */
package com.evdano.mobile.domain

class LastOperationName(var entity: String, var name: String, var moment: String)
