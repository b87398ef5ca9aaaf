package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.pos.model.dto.CashierTO

import javax.inject.Inject

class CashierDomainTOMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val imageMapper: ImageTODomainMapper,
) {
    /**
     * Throws if the TO has no meta. A missing uid becomes an empty string, and the image is
     * mapped only when an image is present.
     */
    fun toDomain(to: CashierTO): Cashier =
        Cashier(
            id = metaMapper(to.meta!!),
            uuid = to.uid ?: "",
            lastName = to.lastName,
            firstName = to.firstName,
            middleName = to.middleName,
            image = to.image?.let { imageMapper.toDomain(it) },
            inn = to.inn,
            position = to.position,
            email = to.email
        )
}
