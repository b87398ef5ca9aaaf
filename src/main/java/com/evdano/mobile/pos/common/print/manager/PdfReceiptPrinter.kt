package com.evdano.mobile.pos.common.print.manager

import android.app.Activity
import android.content.Context
import android.print.PrintManager
import android.util.Base64
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.navigation.PdfPrintResult
import com.evdano.mobile.pos.common.print.adapter.PrintPDFAdapter
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Prints receipts that the cloud KKT returns as PDF. print() saves the PDF and offers its session
 * on pendingSession; the started activity (MainActivity, RetailProcessingActivity) opens Android's
 * print dialog for it with showPrintDialog, and print() returns when that dialog is closed.
 */
@Singleton
class PdfReceiptPrinter @Inject constructor(
    private val context: Context,
) : IPdfReceiptPrinter {

    private val session = MutableStateFlow<String?>(null)
    private val results = ConcurrentHashMap<String, CompletableDeferred<PdfPrintResult>>()

    /**
     * The operation id of a receipt waiting for its print dialog, or null.
     */
    val pendingSession: StateFlow<String?> = session

    override suspend fun print(operationId: String, base64Pdf: String): PdfPrintResult {
        val bytes = try {
            Base64.decode(base64Pdf, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return PdfPrintResult.Failed
        }
        fileOf(operationId).writeBytes(bytes)
        val result = results.computeIfAbsent(operationId) { CompletableDeferred<PdfPrintResult>() }
        session.value = operationId
        return result.await()
    }

    fun showPrintDialog(activity: Activity, session: String) {
        this.session.compareAndSet(session, null)
        val file = fileOf(session)
        if (!file.exists()) {
            finish(session, PdfPrintResult.Failed)
            return
        }
        try {
            activity.getSystemService(PrintManager::class.java)
                .print(session, PrintPDFAdapter(file) { finish(session, PdfPrintResult.Closed) }, null)
        } catch (e: RuntimeException) {
            finish(session, PdfPrintResult.Failed)
        }
    }

    private fun finish(session: String, result: PdfPrintResult) {
        fileOf(session).delete()
        results.remove(session)?.complete(result)
    }

    private fun fileOf(session: String) = File(context.cacheDir, "receipt_$session.pdf")
}
