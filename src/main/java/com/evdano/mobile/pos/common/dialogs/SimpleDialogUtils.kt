/*
 * Builds a non-cancelable AlertDialog.Builder whose button clicks and dismissal are forwarded to a
 * SimpleDialogButtonListener. The two shorter overloads pass through to the full version with no
 * negative button, and one of them also drops the title. Callers get the builder back, so they
 * still have to create or show the dialog themselves.
 */
@file:JvmName("SimpleDialogUtils")

package com.evdano.mobile.pos.common.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

fun provideSimpleDialog(
    context: Context,
    title: String? = null,
    message: String,
    positiveTitle: String,
    negativeTitle: String? = null,
    listener: SimpleDialogButtonListener
): AlertDialog.Builder {
    return AlertDialog.Builder(context).apply {
        // Back presses and outside taps won't close the dialog, so it only goes away through its
        // buttons or a dismiss call in code.
        setCancelable(false)
        setMessage(message)
        setPositiveButton(positiveTitle) { dialog, which ->
            listener.onPositive(dialog, which)
        }
        title?.let { setTitle(it) }
        // The negative button is added only when negativeTitle is non-null. With null, the dialog
        // has just the positive button.
        negativeTitle?.let { setNegativeButton(it) { dialog, which ->
            listener.onNegative(dialog, which)
        } }
        // AlertDialog dismisses itself after a button click, so onDismiss runs after onPositive or
        // onNegative as well as on any other dismissal.
        setOnDismissListener(listener::onDismiss)
    }
}

fun provideSimpleDialog(
        context: Context,
        message: String,
        positiveTitle: String,
        listener: SimpleDialogButtonListener
): AlertDialog.Builder {
    return provideSimpleDialog(
            context,
            null,
            message,
            positiveTitle,
            null,
            listener
    )
}

fun provideSimpleDialog(
        context: Context,
        title: String?,
        message: String,
        positiveTitle: String,
        listener: SimpleDialogButtonListener
): AlertDialog.Builder {
    return provideSimpleDialog(
            context,
            title,
            message,
            positiveTitle,
            null,
            listener
    )
}
