/*
 * Reads every bundle-type assortment row from the default Realm and turns each one into its index
 * plus a list of component indices and quantities, closing the Realm instance when done.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm

suspend fun DataRepository2.getAllBundlesWithComponentsByIndicesBlock(): List<IDataRepository.BundleWithComponentsIdx> =
    Realm.getDefaultInstance().use { realm ->
        realm.where(AssortmentRealm::class.java)
            .equalTo("id.type", EntityType.BUNDLE.toString())
            .findAll()
            .mapNotNull { realmBundle ->
                val bundleIdx = realmBundle.index
                // a bundle with any incomplete component is skipped entirely
                val typedComponents = realmBundle.components.map {
                    val idx = it.assortmentId?.generateIndex() ?: return@mapNotNull null
                    // The return@mapNotNull label leaves the outer lambda rather than the inner
                    // map, which is why one missing value drops the whole bundle.
                    IDataRepository.BundleWithComponentsIdx.Component(idx, it.quantity?.value ?: return@mapNotNull null)
                }
                IDataRepository.BundleWithComponentsIdx(bundleIdx, typedComponents)
            }
    }
