/*
 * Builds a full-screen processing dialog with a toolbar title, a stage line, a message and up to
 * three buttons. The resource-id overload turns each id into a string, uses an empty string for a
 * null id, and passes everything to the string overload. The string overload inflates the layout,
 * sets the texts and connects each button to the listener. The dialog it returns is not shown yet,
 * so the caller must show it.
 */
package com.evdano.mobile.pos.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.evdano.mobile.pos.common.setTextOrGone
import com.evdano.mobile.pos.databinding.DialogProcessingBinding

/**
 * A null id becomes an empty string, so the string overload gets the same value as its own
 * default.
 */
fun Context.provideProcessingDialog(
    title: Int,
    stage: Int,
    message: Int? = null,
    actionButtonText: Int? = null,
    positiveButtonText: Int? = null,
    negativeButtonText: Int? = null,
    isCancelable: Boolean = false,
    closeByAction: Boolean = true,
    closeByPositive: Boolean = true,
    closeByNegative: Boolean = true,
    listener: ProcessingDialogButtonListener = object : ProcessingDialogButtonListener {}
) = provideProcessingDialog(
    title = getString(title),
    stage = getString(stage),
    message = message?.let { getString(it) } ?: "",
    actionButtonText = actionButtonText?.let { getString(it) } ?: "",
    positiveButtonText = positiveButtonText?.let { getString(it) } ?: "",
    negativeButtonText = negativeButtonText?.let { getString(it) } ?: "",
    isCancelable = isCancelable,
    listener = listener,
    closeByAction = closeByAction,
    closeByPositive = closeByPositive,
    closeByNegative = closeByNegative
)

fun Context.provideProcessingDialog(
    title: String,
    stage: String,
    message: String = "",
    actionButtonText: String = "",
    positiveButtonText: String = "",
    negativeButtonText: String = "",
    isCancelable: Boolean = false,
    closeByAction: Boolean = true,
    closeByPositive: Boolean = true,
    closeByNegative: Boolean = true,
    listener: ProcessingDialogButtonListener = object : ProcessingDialogButtonListener {}
) = Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen).also { dialog ->
    val binding = DialogProcessingBinding.inflate(LayoutInflater.from(this))

    dialog.setContentView(binding.root)
    // The default is false, so the back key does not cancel the dialog, and closing it is left to
    // the buttons or the caller.
    dialog.setCancelable(isCancelable)

    with(binding) {
        // An empty title hides the whole toolbar instead of showing an empty bar.
        iToolbar.root.visibility = if(title.isNotEmpty()) View.VISIBLE else View.GONE
        iToolbar.toolbar.title = title

        this.stage.text = stage
        this.message.text = message

        btnAction.setTextOrGone(actionButtonText)
        btnPositive.setTextOrGone(positiveButtonText)
        btnNegative.setTextOrGone(negativeButtonText)

        // If the close flag is set, the dialog is dismissed before the listener runs; if it is
        // false, the dialog stays open after the callback.
        btnAction.setOnClickListener {
            if (closeByAction) dialog.dismiss()
            listener.onAction()
        }
        btnPositive.setOnClickListener {
            if (closeByPositive) dialog.dismiss()
            listener.onPositive()
        }
        btnNegative.setOnClickListener {
            if (closeByNegative) dialog.dismiss()
            listener.onNegative()
        }
    }
}
