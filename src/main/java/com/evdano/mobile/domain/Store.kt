package com.evdano.mobile.domain

/**
 * Information about a store.
 */
class Store(val meta: BaseId?, val name: String?, val address: String?)
