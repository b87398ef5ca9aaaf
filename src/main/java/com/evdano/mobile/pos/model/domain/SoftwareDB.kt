/*
 * Describes software by a name, empty by default, plus optional vendor and version.
 */
package com.evdano.mobile.pos.model.domain

data class SoftwareDB(val name : String = "", val vendor: String? = null, val version: String? = null)
