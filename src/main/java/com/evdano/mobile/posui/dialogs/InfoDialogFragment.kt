/*
 * Shows a single message in an alert dialog with an OK button that dismisses it. The companion
 * show method puts the message into the fragment arguments, so it is still there when the fragment
 * is recreated. It skips adding a dialog when another one with the same tag is already present.
 * The OK button is recoloured in onStart, because the dialog's buttons only exist once the dialog
 * has been shown.
 */
package com.evdano.mobile.posui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evdano.mobile.posui.R

class InfoDialogFragment : DialogFragment() {

    companion object {

        private const val TAG = "InfoDialogFragment"

        private const val ARG_MESSAGE = "message"

        /**
         * It returns without doing anything if the manager is destroyed or a fragment with this
         * tag is already present. commitAllowingStateLoss lets the call go through even after the
         * host has saved its state.
         */
        fun show(fragmentManager: FragmentManager, message : String) {
            if (fragmentManager.isDestroyed ||
                fragmentManager.findFragmentByTag(TAG) != null
            ) {
                return
            }

            InfoDialogFragment().apply {
                arguments = bundleOf(
                    ARG_MESSAGE to message
                )
            }.also {
                fragmentManager
                    .beginTransaction()
                    .add(it, TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.PosAlertDialogFormular)
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    override fun onStart() {
        super.onStart()

        (dialog as? AlertDialog)
            ?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.azure)
            )
    }
}
