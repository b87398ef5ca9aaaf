/*
 * Loads every assortment record whose id type equals the bundle entity type from the default
 * Realm, and converts each one into its index plus a list of component index and quantity pairs.
 * The nested mapNotNull calls drop incomplete data first at component level, then at bundle level.
 * The Realm is closed by use only after the full list has been built.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm

internal suspend fun DataRepository3.getAllBundlesWithComponentsByIndicesBlock():
        List<IDataRepository.BundleWithComponentsIdx> =
    Realm.getDefaultInstance().use { realm ->
        realm.where(AssortmentRealm::class.java)
            .equalTo("id.type", EntityType.BUNDLE.toString())
            .findAll()
            .mapNotNull { realmBundle ->
                val componentsIndices = realmBundle.components.mapNotNull { component ->
                    val assortmentId = component.assortmentId
                    val assortmentIndex = assortmentId?.generateIndex()
                    val quantity = component.quantity?.value
                    // A component is kept only when both values are present, so a bundle with
                    // three components, one lacking a quantity, yields just two entries here.
                    if (assortmentIndex != null && quantity != null)
                        IDataRepository.BundleWithComponentsIdx.Component(assortmentIndex, quantity)
                    else
                        null
                }
                // a bundle with any incomplete component is skipped
                if (componentsIndices.size == realmBundle.components.size)
                    IDataRepository.BundleWithComponentsIdx(realmBundle.index, componentsIndices)
                else
                    null
            }
    }
