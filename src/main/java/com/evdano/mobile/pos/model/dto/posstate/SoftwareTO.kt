/*
 * Describes software by a required name, with optional vendor and version.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class SoftwareTO(val name: String, val vendor: String?, val version: String?)
