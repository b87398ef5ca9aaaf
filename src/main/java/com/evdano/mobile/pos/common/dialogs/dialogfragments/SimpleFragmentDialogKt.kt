/*
 * Offers three ways to show a SimpleFragmentDialog and get the answer: as an Rx Single, as a
 * suspend call, or through a plain listener. Each way builds the dialog with newInstance and an
 * anonymous listener, then shows it with a null fragment tag. The Rx and suspend versions turn a
 * positive click into true and a negative click into false, and the listener version forwards the
 * click. None of them passes a dialogTag, so the callbacks get null for it.
 */
@file:JvmName("SimpleFragmentDialogKt")

package com.evdano.mobile.pos.common.dialogs.dialogfragments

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
    doOverrideButtonColor: Boolean = false
): Single<Boolean> {
    // The body runs once per subscription, on the main thread through subscribeOn, so each
    // subscriber gets its own dialog.
    return Single.create<Boolean> { emitter ->
        val dialog = newInstance(
            title = title,
            message = message,
            positiveTitle = positiveTitle,
            negativeTitle = negativeTitle,
            doOverrideButtonColor = doOverrideButtonColor,
            listener = object : SimpleFragmentDialog.SimpleFragmentDialogListener {
                override fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?) {
                    emitter.onSuccess(true)
                }

                override fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?) {
                    emitter.onSuccess(false)
                }
            }
        )
        dialog.show(fragmentManager, null)
        // Disposing the Single dismisses the dialog, and this also runs after a result is
        // delivered. It is skipped once the FragmentManager is destroyed, and the state-loss
        // variant lets it run after state was saved.
        emitter.setCancellable { if (!fragmentManager.isDestroyed) dialog.dismissAllowingStateLoss() }
    }.subscribeOn(AndroidSchedulers.mainThread())
}

suspend fun SimpleFragmentDialog.Companion.show(
    fragmentManager: FragmentManager,
    title: String? = null,
    message: String? = null,
    positiveTitle: String? = null,
    negativeTitle: String? = null,
    doOverrideButtonColor: Boolean = false
): Boolean {
    // A conflated buffer lets trySend from the click callback succeed without a waiting receiver.
    // Closing the channel afterwards makes any later click's trySend fail, so only the first
    // answer counts.
    val channel = Channel<Boolean>(Channel.CONFLATED)
    val dialog = newInstance(
        title = title,
        message = message,
        positiveTitle = positiveTitle,
        negativeTitle = negativeTitle,
        doOverrideButtonColor = doOverrideButtonColor,
        listener = object : SimpleFragmentDialog.SimpleFragmentDialogListener {
            override fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?) {
                channel.trySend(true)
                channel.close()
            }

            override fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?) {
                channel.trySend(false)
                channel.close()
            }
        }
    )
    dialog.show(fragmentManager, null)
    // Suspends until a button is pressed; a value sent before close is still received after the
    // channel is closed.
    return channel.receive()
}

/**
 * Returns right after showing the dialog; with a null listener the buttons only close it.
 */
fun SimpleFragmentDialog.Companion.showSync(
    fragmentManager: FragmentManager,
    title: String? = null,
    message: String? = null,
    positiveTitle: String? = null,
    negativeTitle: String? = null,
    doOverrideButtonColor: Boolean = false,
    listener: SimpleFragmentDialog.SimpleFragmentDialogListener?
) {
    newInstance(
        title = title,
        message = message,
        positiveTitle = positiveTitle,
        negativeTitle = negativeTitle,
        doOverrideButtonColor = doOverrideButtonColor,
        listener = object : SimpleFragmentDialog.SimpleFragmentDialogListener {
            override fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?) {
                listener?.onSimpleFragmentDialogPositiveClick(dialog, dialogTag)
            }

            override fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?) {
                listener?.onSimpleFragmentDialogNegativeClick(dialog, dialogTag)
            }
        }
    ).show(fragmentManager, null)
}
