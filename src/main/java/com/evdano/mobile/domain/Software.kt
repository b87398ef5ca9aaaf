package com.evdano.mobile.domain

/** The cash register program that an environment report names. */
data class Software(val name: String, val vendor: String?, val version: String?)
