/*
 * Finds a product folder by matching only the nested msId of its id. Returns the detached copy
 * mapped to a domain folder, or null if none exists.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.poscore.model.ProductFolderRealm
import io.realm.Realm

internal fun getFolder(
        folderId: BaseId, repository: DataRepository2
): ProductFolder? = Realm.getDefaultInstance().use { realm ->
    realm.where(ProductFolderRealm::class.java)
            .equalTo("id.msId", folderId.msId)
            .findFirst()
            ?.let { repository.productFolderMapper.toDomain(realm.copyFromRealm(it)) }
}
