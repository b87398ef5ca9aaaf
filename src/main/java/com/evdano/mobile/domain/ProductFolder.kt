/*
 * Immutable catalog folder record implementing CatalogItem, with an optional parent folder id.
 */
package com.evdano.mobile.domain

data class ProductFolder(
    val id: BaseId,
    val name: String,
    val namePath: String,

    val path: String,
    val parentProductFolderId: BaseId?
) : CatalogItem
