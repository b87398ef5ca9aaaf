/*
 * Converts product folders between ProductFolder and ProductFolderRealm, mapping the folder id and
 * the optional parent id through IdMapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.poscore.model.ProductFolderRealm
import javax.inject.Inject

class ProductFolderMapper @Inject constructor(private val idMapper: IdMapper) {

    fun toRealm(productFolder: ProductFolder): ProductFolderRealm {
        return ProductFolderRealm().apply {
            id = idMapper.toRealm(productFolder.id)
            name = productFolder.name
            namePath = productFolder.namePath
            path = productFolder.path
            // A null parent id stays null rather than being passed to the mapper.
            parentProductFolderId = productFolder.parentProductFolderId?.let(idMapper::toRealm)
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the stored id, name, namePath or path is
     * null. Only parentProductFolderId may be missing.
     */
    fun toDomain(productFolderRealm: ProductFolderRealm): ProductFolder {
        return ProductFolder(
                id = idMapper.toDomain(requireNotNull(productFolderRealm.id)),
                name = requireNotNull(productFolderRealm.name),
                namePath = requireNotNull(productFolderRealm.namePath),
                path = requireNotNull(productFolderRealm.path),
                parentProductFolderId = productFolderRealm.parentProductFolderId?.let(idMapper::toDomain)
        )
    }
}
