/*
 * Turns text into a QR code bitmap by encoding it with ZXing's MultiFormatWriter at a requested
 * 512 by 512 size. It then copies the resulting module matrix into an ARGB_8888 bitmap as pure
 * black and white pixels.
 */
package com.evdano.mobile.pos.common.mszing

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

const val BITMAP_HEIGHT = 512
const val BITMAP_WIDTH = 512
/**
 * toInt keeps the ARGB bit pattern of the Long literal, so opaque black becomes a negative Int.
 */
const val BLACK = 0xff000000.toInt()
const val WHITE = 0xFFFFFFFF.toInt()

/**
 * Returns null for null input, when the encoder rejects the arguments or when the text does not
 * fit in a QR code. Other encoder exceptions propagate.
 */
fun stringToQrBitmap(source: String?, hints: Map<EncodeHintType, *>? = null): Bitmap? {

    if (source == null) return null

    val bitMatrix: BitMatrix = try {
        val writer = MultiFormatWriter()
        writer.encode(
            source, BarcodeFormat.QR_CODE, BITMAP_WIDTH, BITMAP_HEIGHT, hints
        )
    } catch (illegalArgumentException: IllegalArgumentException) {
        return null
    } catch (writerException: WriterException) {
        return null
    }

    val bitMatrixWidth = bitMatrix.width

    val bitMatrixHeight = bitMatrix.height

    // Pixels are stored row by row at index y * width + x; for width 512, pixel (3, 2) sits at
    // 1027.
    val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

    for (y in 0 until bitMatrixHeight) {
        val offset = y * bitMatrixWidth
        for (x in 0 until bitMatrixWidth) {
            // Set modules become opaque black and unset ones opaque white.
            pixels[offset + x] = if (bitMatrix.get(x, y)) BLACK else WHITE
        }
    }

    val bitmap =
        Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, BITMAP_WIDTH, 0, 0, bitMatrixWidth, bitMatrixHeight)
    return bitmap
}
