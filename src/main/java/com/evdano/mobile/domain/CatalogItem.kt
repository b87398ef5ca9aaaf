package com.evdano.mobile.domain

/**
 * Declares no members, so implementers share only this type.
 */
interface CatalogItem
