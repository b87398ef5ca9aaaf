/*
 * Builds a single-choice list dialog in which tapping an item passes that item's string to
 * callback and then closes the dialog; selectedItemPosition marks the item checked at the start.
 */
@file:JvmName("SingleChoiceDialogKt")

package com.evdano.mobile.pos.common.dialogs.dialogfragments

import android.content.Context
import androidx.appcompat.app.AlertDialog

fun provideDialog(
    context: Context,
    title: String,
    list: List<String>,
    selectedItemPosition: Int,
    callback: (String) -> Unit
): AlertDialog = AlertDialog.Builder(context)
    .setTitle(title)
    .setSingleChoiceItems(list.toTypedArray(), selectedItemPosition) { dialog, which ->
        callback.invoke(list[which])
        dialog.dismiss()
    }.create()
