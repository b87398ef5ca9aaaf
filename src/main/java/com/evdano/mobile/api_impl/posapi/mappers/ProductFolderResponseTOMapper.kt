package com.evdano.mobile.api_impl.posapi.mappers

import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.pos.model.dto.ProductFolderResponseTO
import com.evdano.mobile.pos.model.mappers.MetaMapper

import javax.inject.Inject

class ProductFolderResponseTOMapper @Inject constructor(private val metaMapper: MetaMapper) {
    /**
     * Null name, namepath or path become empty strings. parentProductFolderId stays null when
     * there is no parent folder meta.
     */
    fun toProductFoldersDomain(productFolderResponseTO: ProductFolderResponseTO): List<ProductFolder> =
        productFolderResponseTO.rows.map {
            ProductFolder(
                id = metaMapper(it.meta),
                name = it.name ?: "",
                namePath = it.namepath ?: "",
                path = it.path ?: "",
                parentProductFolderId = it.productFolder?.meta?.let { metaMapper(it) }
            )
        }
}
