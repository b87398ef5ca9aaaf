/*
 * Copies ImageTO fields into a domain Image. In the other direction, it reads the file at a domain
 * Image's href and embeds it as Base64 JPEG text.
 */
package com.evdano.mobile.pos.model.mappers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.evdano.mobile.domain.Image
import com.evdano.mobile.pos.model.dto.ImageTO
import com.evdano.mobile.pos.model.dto.RetailImageTO
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject

class ImageTODomainMapper @Inject constructor() {
    fun toDomain(to: ImageTO) = Image(
            href = to.href,
            miniature = to.miniature,
            tiny = to.tiny
    )

    /**
     * A null image gives null. A file that cannot be decoded still gives a RetailImageTO with the
     * file name and an empty Base64 string.
     */
    fun toTO(domain: Image?): RetailImageTO? {
        return if (domain != null) {
            File(domain.href)
            val file = File(domain.href)
            var base64String = ""
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // RGB_565 decodes at two bytes per pixel with no alpha, which halves memory against
            // ARGB_8888.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            bitmap?.let {
                base64String = getEncoded64ImageStringFromBitmap(it) ?: ""
                bitmap.recycle()
            }
            RetailImageTO(file.name, base64String)
        } else
            null
    }

    private fun getEncoded64ImageStringFromBitmap(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // This re-encodes as JPEG at quality 70. NO_WRAP keeps the Base64 output free of line
        // breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }
}
