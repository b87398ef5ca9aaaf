/*
 * Loads the assortments whose index matches any of the given values from the default Realm and
 * returns them as domain objects ordered by index.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.kotlin.oneOf

internal class AssortmentsByIndicesLoader(
    private val indices: Array<String>,
    private val repository: DataRepository3
) {

    suspend fun load(): List<Assortment> {
        // The instance is closed when use returns, and each match is detached with copyFromRealm
        // before mapping.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentRealm::class.java)
                .oneOf("index", indices)
                .sort("index")
                .findAll()
                .map { realm.copyFromRealm(it) }
                .map { repository.assortmentMapper.toDomain(it) }
        }
    }
}
