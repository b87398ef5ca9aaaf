/*
 * One log entry in which every field is optional and defaults to null.
 */
package com.evdano.mobile.domain

data class LogItemDomain(
        val level: String?=null,
        val moment: String?=null,
        val message: String?=null,
        val logger: String?=null,
        val unixLogMoment: Long?=null
)
