/*
 * Shows a modal AlertDialog whose title, message, button texts and button-color flag travel in the
 * fragment arguments, while the click listener lives only in a field. newInstance fills both,
 * onCreate reads the arguments back into fields, onCreateDialog builds the dialog from those
 * fields, and onStart can recolor the buttons once the dialog is shown. Each button click reaches
 * the listener together with dialogTag, so one listener can tell several dialogs apart.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evdano.mobile.pos.R

class SimpleFragmentDialog : DialogFragment() {
    companion object {
        private const val TITLE_ARG = "title"
        private const val MESSAGE_ARG = "message"
        private const val TAG_ARG = "rag"
        private const val POSITIVE_ARG = "positiveTitle"
        private const val NEGATIVE_ARG = "negativeTitle"
        private const val DO_OVERRIDE_BUTTON_COLOR = "doOverrideButtonColor"

        /**
         * Every parameter is optional, and a null string is stored as null and read back as null
         * in onCreate. The listener cannot go into the Bundle, so it is set on the instance
         * directly and lasts only as long as this object.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            dialogTag: String? = null,
            positiveTitle: String? = null,
            negativeTitle: String? = null,
            doOverrideButtonColor: Boolean = false,
            listener: SimpleFragmentDialogListener? = null
        ): SimpleFragmentDialog {
            return SimpleFragmentDialog().apply {
                arguments = bundleOf(
                    TITLE_ARG to title,
                    MESSAGE_ARG to message,
                    TAG_ARG to dialogTag,
                    POSITIVE_ARG to positiveTitle,
                    NEGATIVE_ARG to negativeTitle,
                    DO_OVERRIDE_BUTTON_COLOR to doOverrideButtonColor
                )
                setSimpleFragmentDialogListener(listener)
            }
        }
    }

    interface SimpleFragmentDialogListener {
        fun onSimpleFragmentDialogPositiveClick(dialog: DialogInterface, dialogTag: String?)
        fun onSimpleFragmentDialogNegativeClick(dialog: DialogInterface, dialogTag: String?)
    }

    private var title: String? = null
    private var message: String? = null
    private var dialogTag: String? = null
    private var posTitle: String? = null
    private var negTitle: String? = null
    private var primaryButtonColor = false

    private var listener: SimpleFragmentDialogListener? = null

    /**
     * The arguments are reread on every creation, re-creation included; requireArguments throws if
     * the fragment was built without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)

            // Both buttons pass the dialog and the stored tag to the listener; with a null
            // listener a click does nothing beyond the dialog's own dismissal.
            setPositiveButton(posTitle) { dialog, _ ->
                listener?.onSimpleFragmentDialogPositiveClick(dialog, dialogTag)
            }

            setNegativeButton(negTitle) { dialog, _ ->
                listener?.onSimpleFragmentDialogNegativeClick(dialog, dialogTag)
            }
        }.create()

    /**
     * This comes after super.onStart because the dialog is shown there, and only then can its
     * buttons be fetched. Both buttons then get the colorPrimary text color.
     */
    override fun onStart() {
        super.onStart()
        if (this.primaryButtonColor) {
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).forEach {
                requireAlertDialog().getButton(it)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        }
    }

    private fun setSimpleFragmentDialogListener(listener: SimpleFragmentDialogListener?) {
        this.listener = listener
    }

    /**
     * The cast holds because onCreateDialog returns an androidx AlertDialog.
     */
    private fun requireAlertDialog() = requireDialog() as AlertDialog
}
