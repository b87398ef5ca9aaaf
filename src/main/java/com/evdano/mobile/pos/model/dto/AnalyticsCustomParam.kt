package com.evdano.mobile.pos.model.dto

/** One named property of an analytics event sent to the server. */
data class AnalyticsCustomParam(val name: String, val value: String)
