/*
 * Looks up the single assortment whose index equals the one generated from the bundle component's
 * assortment id, maps it to the domain model and wraps it in AssortmentShort.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm

internal class BundleComponentAssortmentLoader(
    private val component: BundleComponent,
    private val repository: DataRepository3
) {

    suspend fun load(): AssortmentShort? {
        // Returns null when no stored assortment has that index; the managed object is mapped
        // without a copyFromRealm step.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentRealm::class.java)
                .equalTo("index", component.assortmentId.generateIndex())
                .findFirst()
                ?.let { repository.assortmentMapper.toDomain(it) }
                ?.let { AssortmentShort(it) }
        }
    }
}
