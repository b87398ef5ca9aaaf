/*
 * Copies href, miniature and tiny one-to-one between the stored ImageRealm and the domain Image,
 * in both directions.
 */
package com.evdano.mobile.poscore.common.mappers.tomapper

import com.evdano.mobile.domain.Image
import com.evdano.mobile.poscore.model.ImageRealm

import javax.inject.Inject

class ImageMapper @Inject constructor() {
    fun toDomain(image: ImageRealm): Image = Image(image.href, image.miniature, image.tiny)

    fun toRealm(image: Image): ImageRealm = ImageRealm(image.href, image.miniature, image.tiny)
}
