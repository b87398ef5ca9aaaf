/*
 * Wraps InfoDialog in an RxJava Single that emits true for the positive button and false for the
 * negative one.
 */
@file:JvmName("InfoDialogKt")

package com.evdano.mobile.pos.common.dialogs.dialogfragments

import androidx.fragment.app.FragmentManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

fun InfoDialog.Companion.showRx(
    fragmentManager: FragmentManager,
    title: String?,
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String? = null
): Single<Boolean> {
    // Each subscription shows a fresh dialog on the main thread, and disposing before a click
    // dismisses it. A click emits one value; with no negative text, only the positive button is
    // shown.
    return Single
        .create<Boolean> { emitter ->
            val dialog = newInstance(
                title = title,
                message = message,
                positiveButtonText = positiveButtonText,
                onPositiveButton = Runnable { emitter.onSuccess(true) },
                negativeButtonText = negativeButtonText,
                onNegativeButton = Runnable { emitter.onSuccess(false) },
                dismissOnDestroy = true
            )
            dialog.show(fragmentManager, null)
            // A destroyed fragment manager has already taken the dialog down with it.
            emitter.setCancellable { if (!fragmentManager.isDestroyed) dialog.dismissAllowingStateLoss() }
        }
        .subscribeOn(AndroidSchedulers.mainThread())
}
