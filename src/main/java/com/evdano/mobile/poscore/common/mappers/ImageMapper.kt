/*
 * Copies an image's href, miniature and tiny fields between domain and stored form, one to one.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Image
import com.evdano.mobile.poscore.model.ImageRealm

import javax.inject.Inject

class ImageMapper @Inject constructor() {

    fun toDomain(imageRealm: ImageRealm): Image {
        // Arguments are positional, so both constructors must keep the href, miniature, tiny
        // order.
        return Image(
            imageRealm.href,
            imageRealm.miniature,
            imageRealm.tiny,
        )
    }

    fun toRealm(image: Image): ImageRealm {
        return ImageRealm(
            image.href,
            image.miniature,
            image.tiny,
        )
    }


}
