/*
 * Converts image links (href plus the miniature and tiny variants) between Room and domain forms.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.ImageRoom
import com.evdano.mobile.domain.Image
import javax.inject.Inject

class ImageDomainRoomMapper @Inject constructor() {
    /**
     * Both directions accept null and return null, so a missing image passes straight through;
     * href here corresponds to imageHref on the Room side.
     */
    fun toDomain(room: ImageRoom?): Image? = if (room != null) {
        Image(
            href = room.imageHref,
            miniature = room.miniature,
            tiny = room.tiny
        )
    } else {
        null
    }

    fun toRoom(domain: Image?): ImageRoom? = if (domain != null) {
        ImageRoom(
            imageHref = domain.href,
            miniature = domain.miniature,
            tiny = domain.tiny
        )
    } else {
        null
    }

}
