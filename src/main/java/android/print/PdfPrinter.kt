/*
 * Wraps a print adapter's two-step callback chain in an RxJava Single that yields a PDF file.
 * Layout runs first, with the stored attributes and no previous attributes. Only after layout
 * finishes is the file opened and every page written. Either failure callback ends the Single with
 * an IOException that carries the adapter's message.
 */
package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import io.reactivex.Single
import java.io.File
import java.io.IOException

/**
 * Lays out a print adapter's document with the given attributes and writes all its pages to a PDF file.
 */
class PdfPrinter(private val printAttributes: PrintAttributes) {

    fun print(printAdapter: PrintDocumentAdapter, path: File, fileName: String): Single<File> = Single.create { emitter ->
        printAdapter.onLayout(null, printAttributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                val file = File(path, fileName)
                // Create plus truncate means an existing file of this name is emptied and
                // rewritten, not appended to.
                val descriptor = ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE
                )
                printAdapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<PageRange>) {
                        // The descriptor is closed on both write outcomes before the Single ends.
                        descriptor.close()
                        emitter.onSuccess(file)
                    }

                    override fun onWriteFailed(error: CharSequence?) {
                        descriptor.close()
                        emitter.onError(IOException(error?.toString()))
                    }
                })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                emitter.onError(IOException(error?.toString()))
            }
        }, null)
    }
}
