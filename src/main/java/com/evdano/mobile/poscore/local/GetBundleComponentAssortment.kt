/*
 * Looks up the stored assortment for a bundle component by the index generated from its assortment
 * id, then maps it to a domain object and wraps it in AssortmentShort. Returns null when nothing
 * matches.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm

internal fun fetchBundleComponentAssortment(
        component: BundleComponent, repository: DataRepository2
): AssortmentShort? = Realm.getDefaultInstance().use { realm ->
    val realmAssortment = realm
            .where(AssortmentRealm::class.java)
            .equalTo("index", component.assortmentId.generateIndex())
            .findFirst()
    // Mapping happens inside the use block because the managed Realm object can no longer be read
    // once the instance is closed.
    realmAssortment?.let { repository.assortmentMapper.toDomain(it) }?.let { AssortmentShort(it) }
}
