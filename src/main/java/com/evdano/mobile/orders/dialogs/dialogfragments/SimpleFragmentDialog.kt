/*
 * Shows a two-button alert that the user cannot cancel, with its texts taken from the fragment
 * arguments and its clicks passed to a listener that is kept only in memory. newInstance packs the
 * strings and the color flag into the arguments and sets the listener. onCreate reads the
 * arguments back, onCreateDialog builds the AlertDialog from the fields, and onStart recolors the
 * buttons once they exist. Each click also reports the caller's tag, so one listener can tell
 * several dialogs apart.
 */
package com.evdano.mobile.orders.dialogs.dialogfragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evdano.orders.R

class SimpleFragmentDialog : DialogFragment() {

    interface SimpleFragmentDialogListener {
        fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?)
        fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?)
    }

    /**
     * Not stored in the arguments or saved state, so it lives only as long as this instance.
     */
    private var listener: SimpleFragmentDialogListener? = null
    private var title: String? = null
    private var message: String? = null
    private var dialogTag: String? = null
    private var posTitle: String? = null
    private var negTitle: String? = null
    /**
     * When true, onStart paints both buttons in the feature's primary color.
     */
    private var primaryButtonColor = false

    private fun setSimpleFragmentDialogListener(listener: SimpleFragmentDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must come from newInstance.
        title = requireArguments().getString(TITLE_ARG)
        message = requireArguments().getString(MESSAGE_ARG)
        dialogTag = requireArguments().getString(TAG_ARG)
        posTitle = requireArguments().getString(POSITIVE_ARG)
        negTitle = requireArguments().getString(NEGATIVE_ARG)
        primaryButtonColor = requireArguments().getBoolean(DO_OVERRIDE_BUTTON_COLOR)
        // A re-created instance has lost its listener, so it closes rather than show buttons that
        // answer nobody.
        if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because cancelling is off, back presses and outside taps leave it open, and only a
        // button press closes it.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(posTitle) { dialog, _ ->
                listener?.onSimpleFragmentDialogPositiveClick(dialog, dialogTag)
            }.setNegativeButton(negTitle) { dialog, _ ->
                listener?.onSimpleFragmentDialogNegativeClick(dialog, dialogTag)
            }

        return builder.create()
    }

    override fun onStart() {
        super.onStart()

        // This runs after super.onStart, which shows the dialog; AlertDialog buttons exist only
        // once it has been shown.
        if (primaryButtonColor) {
            val buttonTypes = listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE)
            buttonTypes.forEach { buttonType ->
                requireAlertDialog().getButton(buttonType)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.orders_colorPrimary))
            }
        }
    }

    /**
     * The cast holds because onCreateDialog always returns an AlertDialog; requireDialog throws if
     * no dialog exists.
     */
    private fun requireAlertDialog(): AlertDialog = requireDialog() as AlertDialog

    companion object {
        /**
         * newInstance writes these keys and onCreate reads them, so a key changed on one side
         * alone loses its value.
         */
        private const val TITLE_ARG: String = "title"
        private const val MESSAGE_ARG: String = "message"
        private const val TAG_ARG: String = "rag"
        private const val POSITIVE_ARG: String = "positiveTitle"
        private const val NEGATIVE_ARG: String = "negativeTitle"
        private const val DO_OVERRIDE_BUTTON_COLOR: String = "doOverrideButtonColor"
        /**
         * This only fills the fragment; the caller must still show it.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            dialogTag: String? = null,
            positiveTitle: String? = null,
            negativeTitle: String? = null,
            doOverrideButtonColor: Boolean = false,
            listener: SimpleFragmentDialogListener? = null,
        ): SimpleFragmentDialog =
            SimpleFragmentDialog().apply {
                arguments = bundleOf(
                    TITLE_ARG to title,
                    MESSAGE_ARG to message,
                    TAG_ARG to dialogTag,
                    POSITIVE_ARG to positiveTitle,
                    NEGATIVE_ARG to negativeTitle,
                    DO_OVERRIDE_BUTTON_COLOR to doOverrideButtonColor
                )
                // The listener is kept outside the bundle, so a re-created fragment does not get
                // it back.
                setSimpleFragmentDialogListener(listener)
            }
    }
}
