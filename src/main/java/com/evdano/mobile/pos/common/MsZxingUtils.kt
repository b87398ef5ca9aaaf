/*
 * Encodes a string as a QR code into an ARGB bitmap, returning null for null input or when
 * encoding fails.
 */
package com.evdano.mobile.pos.common

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * ARGB colour ints written for unset and set modules of the QR matrix.
 */
const val WHITE = -0x1
const val BLACK = -0x1000000
const val BITMAP_WIDTH = 512
const val BITMAP_HEIGHT = 512

@Deprecated("use IStringToQrBitmapUC")
fun stringToQrBitmap(source: String?, hints: Map<EncodeHintType, *>? = null): Bitmap? {
    if (source == null) return null
    // The writer is asked for 512 by 512, and the width and height of the matrix it returns size
    // the bitmap.
    val matrix = try {
        MultiFormatWriter().encode(
            source,
            BarcodeFormat.QR_CODE,
            BITMAP_WIDTH,
            BITMAP_HEIGHT,
            hints
        )
    } catch (e: IllegalArgumentException) {
        // Both encoding failures end in null instead of propagating.
        return null
    } catch (e: WriterException) {
        return null
    }
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        for (x in 0 until width) {
            // Row-major index: pixel (x, y) goes to y * width + x, so (3, 2) in a 512-wide matrix
            // lands at 1027.
            pixels[(y * width) + x] = if (matrix[x, y]) BLACK else WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, BITMAP_WIDTH, 0, 0, width, height)
    return bitmap
}
