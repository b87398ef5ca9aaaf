/*
 * Stores a product folder whose own id and parent id are linked BaseIdRealm records. cascadeDelete
 * removes both id records with their children, then the folder.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject

open class ProductFolderRealm : RealmObject(), CascadeDeletable {

    var id: BaseIdRealm? = null
    var name: String? = null
    var path: String? = null
    var namePath: String? = null
    var parentProductFolderId: BaseIdRealm? = null

    override fun cascadeDelete() {
        id?.cascadeDelete()
        id?.deleteFromRealm()
        parentProductFolderId?.cascadeDelete()
        parentProductFolderId?.deleteFromRealm()
        deleteFromRealm()
    }

    companion object {
        /**
         * Property name for queries; it must match the id property.
         */
        const val FIELD_ID = "id"
    }
}
