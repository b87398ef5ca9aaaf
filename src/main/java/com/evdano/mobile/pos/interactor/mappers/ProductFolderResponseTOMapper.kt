/*
 * Turns a product folder list response into domain ProductFolder objects, one per row and in row
 * order. Ids come from the meta links, and a missing name, name path or path becomes an empty
 * string.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.pos.model.dto.ProductFolderResponseTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import javax.inject.Inject

class ProductFolderResponseTOMapper @Inject constructor(
        private val metaMapper: MetaMapper
) {
    fun toProductFoldersDomain(productFolderResponseTO: ProductFolderResponseTO): List<ProductFolder> {
        return productFolderResponseTO.rows.map {
            // parentFolderBaseId stays null when the row has no parent folder meta.
            ProductFolder(
                    baseId = metaMapper(it.meta),
                    name = it.name ?: "",
                    namePath = it.namepath ?: "",
                    path = it.path ?: "",
                    parentFolderBaseId = it.productFolder?.meta?.let { meta -> metaMapper(meta) }
            )
        }
    }
}
