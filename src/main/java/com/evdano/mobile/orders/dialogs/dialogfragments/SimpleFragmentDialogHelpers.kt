/*
 * Offers three ways to show the alert: an Rx Single, a suspending call, and a wrapper around a
 * caller's listener. Each builds the dialog through newInstance without a tag and shows it
 * untagged on the given manager. The first two map a positive click to true and a negative click
 * to false. A re-created dialog has no listener and dismisses itself, so no answer comes from it.
 */
@file:JvmName("SimpleFragmentDialogKt")

package com.evdano.mobile.orders.dialogs.dialogfragments

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel

fun SimpleFragmentDialog.Companion.showRx(
    fragmentManager: FragmentManager,
    title: String? = null,
    message: String? = null,
    positiveTitle: String? = null,
    negativeTitle: String? = null,
    doOverrideButtonColor: Boolean = false,
): Single<Boolean> =
    Single.create<Boolean> { emitter ->
        val dialog = newInstance(title, message, positiveTitle = positiveTitle,
                negativeTitle = negativeTitle, doOverrideButtonColor = doOverrideButtonColor,
                listener = object : SimpleFragmentDialog.SimpleFragmentDialogListener {
                    // A Single emitter ignores onSuccess calls after the first, so only the first
                    // click counts.
                    override fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?) = emitter.onSuccess(true)
                    override fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?) = emitter.onSuccess(false)
                })
        // subscribeOn(mainThread) makes this block, including show, run on the main thread
        // whatever thread subscribes.
        dialog.show(fragmentManager, null)
        // Disposing the Single closes the dialog, but the dismissal is skipped once the manager is
        // destroyed.
        emitter.setCancellable { if (!fragmentManager.isDestroyed) dialog.dismissAllowingStateLoss() }
    }.subscribeOn(AndroidSchedulers.mainThread())

suspend fun SimpleFragmentDialog.Companion.show(
    fragmentManager: FragmentManager,
    title: String? = null,
    message: String? = null,
    positiveTitle: String? = null,
    negativeTitle: String? = null,
    doOverrideButtonColor: Boolean = false,
): Boolean {
    // The conflated channel holds the one answer without suspending; closing it afterwards makes
    // any later trySend fail without throwing.
    val resultChannel = Channel<Boolean>(Channel.CONFLATED)

    newInstance(title, message, positiveTitle = positiveTitle,
        negativeTitle = negativeTitle, doOverrideButtonColor = doOverrideButtonColor,
        listener = object : SimpleFragmentDialog.SimpleFragmentDialogListener {
            override fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?) {
                resultChannel.trySend(true)
                resultChannel.close()
            }

            override fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?) {
                resultChannel.trySend(false)
                resultChannel.close()
            }
        }).show(fragmentManager, null)

    // Suspends until a button is pressed; cancelling the caller ends the wait but does not dismiss
    // the dialog.
    return resultChannel.receive()
}

/**
 * The elvis to Unit keeps each click handler typed Unit, so a null listener turns clicks into
 * nothing.
 */
fun SimpleFragmentDialog.Companion.showSync(
    fragmentManager: FragmentManager,
    title: String? = null,
    message: String? = null,
    positiveTitle: String? = null,
    negativeTitle: String? = null,
    doOverrideButtonColor: Boolean = false,
    listener: SimpleFragmentDialog.SimpleFragmentDialogListener? = null
) = newInstance(title, message, positiveTitle = positiveTitle,
    negativeTitle = negativeTitle, doOverrideButtonColor = doOverrideButtonColor,
    listener = object : SimpleFragmentDialog.SimpleFragmentDialogListener {
        override fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?) =
            listener?.onSimpleFragmentDialogPositiveClick(dialog, dialogTag) ?: Unit
        override fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?) =
            listener?.onSimpleFragmentDialogNegativeClick(dialog, dialogTag) ?: Unit
    }).show(fragmentManager, null)
