/*
 * Shared contract for sync action records: each one must name its retail store.
 */
package com.evdano.mobile.api_impl.database.entities

interface ISyncAction {
    val retailStoreId: String
}
