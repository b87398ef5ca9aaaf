/*
 * Encodes a string as a QR code with zxing at a requested 512 by 512 size and converts the
 * resulting bit matrix into an ARGB bitmap of black and white pixels. A null source or an encoding
 * failure yields null instead of a bitmap.
 */
package com.evdano.mobile.pos.common

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import javax.inject.Inject

class StringToQrBitmapMapper @Inject constructor() {
    fun execute(source: String?, hints: Map<EncodeHintType, *>? = null): Bitmap? {
        if(source == null)
            return null
        // Both zxing failure types, such as content too large for a QR code, are turned into a
        // null result.
        val qrCodeBitMatrix = try {
            MultiFormatWriter().encode(
                    source,
                    BarcodeFormat.QR_CODE,
                    512,
                    512,
                    hints
            )
        } catch (e: IllegalArgumentException) {
            return null
        } catch (e: WriterException) {
            return null
        }

        var width = qrCodeBitMatrix.width
        var height = qrCodeBitMatrix.height
        val pixels = IntArray(width * height)
        // Pixels are filled row by row, so pixel (x, y) lands at index y * width + x; for example,
        // (3, 2) in a 512-wide matrix goes to index 1027.
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (qrCodeBitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, 512, 0, 0, width, height)

        return bitmap
    }
}
