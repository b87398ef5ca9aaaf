/*
 * Passes an existing file to the Android print framework unchanged. onLayout describes it as one
 * document named after the file with an unknown page count, and onWrite streams its bytes into the
 * descriptor the framework supplies. When the framework finishes the job, onFinish runs the
 * caller's callback.
 */
package com.evdano.mobile.pos.common.print.adapter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlin.io.copyTo

/**
 * The file is read in full on every onWrite call; onFinish defaults to a no-op.
 */
class PrintPDFAdapter(
    private val file: File,
    private val onFinish: () -> Unit = {}
) : PrintDocumentAdapter() {

    override fun onFinish() {
        onFinish.invoke()
    }

    override fun onLayout(oldAttributes: PrintAttributes?,
                          newAttributes: PrintAttributes?,
                          cancellationSignal: CancellationSignal?,
                          callback: LayoutResultCallback?,
                          extras: Bundle?) {
        // A cancelled layout reports cancellation and builds no document info.
        if (cancellationSignal?.isCanceled == true) {
            callback?.onLayoutCancelled()
        } else {
            val info = PrintDocumentInfo.Builder(file.name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()
            // The second argument tells the framework whether the layout changed: true when the
            // attributes differ, and false when both are equal or both null.
            callback?.onLayoutFinished(info, oldAttributes != newAttributes)
        }
    }

    override fun onWrite(pages: Array<PageRange>?,
                         destination: ParcelFileDescriptor?,
                         cancellationSignal: CancellationSignal?,
                         callback: WriteResultCallback?) {
        // Without a descriptor there is nowhere to write, so the run branch reports failure
        // instead of copying.
        destination?.fileDescriptor?.let { fileDescriptor ->
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = file.inputStream()
                outputStream = FileOutputStream(fileDescriptor)
                // The whole file is copied whatever page ranges were requested, which is why
                // ALL_PAGES is reported on success.
                inputStream.copyTo(outputStream)

                // Cancellation is only checked after the copy is done, so a cancelled job still
                // has the full file written.
                if (cancellationSignal?.isCanceled == true) {
                    callback?.onWriteCancelled()
                } else {
                    callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                }
            } catch (ex: Exception) {
                // Any open or copy exception becomes a write failure; the message passed on may be
                // null.
                callback?.onWriteFailed(ex.message)
                Log.e("PDFDocumentAdapter", "Could not write: ${ex.localizedMessage}")
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } ?: run {
            callback?.onWriteFailed("Output file descriptor is null")
        }
    }
}
