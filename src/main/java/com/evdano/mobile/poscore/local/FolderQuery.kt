/*
 * Finds the product folder whose stored id.msId equals the given id's msId, mapping a detached
 * copy to the domain folder.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.poscore.model.ProductFolderRealm
import io.realm.Realm

/**
 * Returns null when nothing matches; only the msId part of the given id takes part in the
 * comparison.
 */
suspend fun DataRepository3.folderQuery(folderId: BaseId): ProductFolder? = Realm.getDefaultInstance().use { realm ->
    realm.where(ProductFolderRealm::class.java)
            .equalTo("id.msId", folderId.msId)
            .findFirst()
            ?.let { productFolderMapper.toDomain(realm.copyFromRealm(it)) }
}
