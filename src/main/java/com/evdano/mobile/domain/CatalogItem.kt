package com.evdano.mobile.domain

/**
 * Declares no members; sealed, so Assortment and ProductFolder are its only kinds.
 */
sealed interface CatalogItem
