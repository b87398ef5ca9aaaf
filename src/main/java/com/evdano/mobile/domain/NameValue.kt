package com.evdano.mobile.domain

import java.io.Serializable

/** A named value, such as a variant's characteristic. */
data class NameValue(val name: String, val value: String) : Serializable
