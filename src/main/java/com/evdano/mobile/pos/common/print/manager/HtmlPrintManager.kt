/*
 * Prints an HTML string by rendering it in an off-screen WebView, writing that rendering to a
 * temporary A4 PDF in the app's files directory, and opening the system print dialog for the PDF
 * through PrintPDFAdapter. startPrint first resolves a live activity and stores its context in the
 * shared field that convert, createPdfFromWebView and safePrint all read. The returned Completable
 * completes once the PDF has been written and safePrint has run; errors inside safePrint are only
 * logged.
 */
package com.evdano.mobile.pos.common.print.manager

import android.content.Context
import android.print.PdfPrinter
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.evdano.mobile.pos.common.ActivityContextHolder
import com.evdano.mobile.pos.common.print.adapter.PrintPDFAdapter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import java.io.File

import javax.inject.Inject

class HtmlPrintManager @Inject constructor(private val activityContextHolder: ActivityContextHolder): PrintManagerInterface<String> {

    /**
     * Set only in startPrint; any path that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun startPrint(toPrint: String): Completable {
        // The context is stored and conversion starts only when getAliveActivityContext emits; an
        // error from it reaches the subscriber.
        return activityContextHolder.getAliveActivityContext().doOnError {  }.flatMapCompletable {
            context = it.context
            convert(toPrint)
        }
    }

    private fun convert(htmlString: String): Completable {
        val content = this.context

        val webView = WebView(content)
        return Completable.create {
            // The client is attached when the Completable is subscribed, while the page load below
            // starts as soon as convert returns.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Once the page has loaded, the PDF pipeline is subscribed to here and its
                    // outcome is forwarded to the emitter; subscribeBy's handler only prints the
                    // stack trace.
                    createPdfFromWebView(webView).doOnComplete { it.onComplete() }
                        .doOnError { error -> it.onError(error) }
                        .subscribeBy(onError = { error -> error.printStackTrace() })
                }

            }
        }.also {
            // With a null base URL the page has no origin for resolving relative links.
            webView.loadDataWithBaseURL(null, htmlString, "text/HTML", "UTF-8", null)
        }
    }

    internal fun createPdfFromWebView(webView: WebView): Completable {
        Log.w("@", "createPdfFromWebView")
        // A4, 600 by 600 dpi and no margins fix the PDF layout regardless of any printer.
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution(DEFAULT_RESOLUTION_ID,
                DEFAULT_RESOLUTION_LABEL,
                DEFAULT_RESOLUTION_HORIZONTAL_DPI,
                DEFAULT_RESOLUTION_VERTICAL_DPI))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        val pdfPrint = PdfPrinter(printAttributes)
        // The same directory and file name are passed on every call, and the printer's result file
        // is handed to safePrint before completion.
        return pdfPrint.print(webView.createPrintDocumentAdapter("TemporaryDocumentName"),
            context.filesDir, "TemporaryDocumentFile.pdf")
            .doOnSuccess { file: File -> safePrint(file) }
            .ignoreElement()
    }

    private fun safePrint(tempFile : File) {
        try {
            // The cast throws if the service is missing; the catch below then swallows it.
            val printManager: PrintManager = ContextCompat.getSystemService(context, PrintManager::class.java) as PrintManager
            val pda: PrintDocumentAdapter = PrintPDFAdapter(tempFile)
            val printAttributes = PrintAttributes.Builder().build()
            // PDFBox needs its resources initialised before loading, and loading and reading the
            // pages means an unreadable file throws here and never reaches the print dialog; use
            // closes the document afterwards.
            PDFBoxResourceLoader.init(context.applicationContext)
            val document = PDDocument.load(tempFile)
            document.use { it.pages }
            // The default-built attributes leave the media size and margins for the user to pick
            // in the dialog.
            printManager.print("TemporaryDocumentName", pda, printAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Resolution id and label passed to PrintAttributes.Resolution alongside the 600 dpi
         * values.
         */
        private const val DEFAULT_RESOLUTION_ID = "1"
        private const val DEFAULT_RESOLUTION_LABEL = "default_pdf"
        private const val DEFAULT_RESOLUTION_VERTICAL_DPI = 600
        private const val DEFAULT_RESOLUTION_HORIZONTAL_DPI = 600
    }
}
