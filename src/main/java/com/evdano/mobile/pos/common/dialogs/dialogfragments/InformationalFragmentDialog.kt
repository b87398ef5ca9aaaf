/*
 * Shows a cancelable alert with a message and an Ok button, and reports the click to the parent
 * fragment along with the dialog's tag. newInstance stores the message and tag in the fragment
 * arguments. onCreate reads them back, so they are restored when the fragment is recreated.
 * onCreateDialog then builds the alert from the restored fields.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdano.mobile.pos.R

@Deprecated("use InfoFragmentDialog")
class InformationalFragmentDialog : DialogFragment() {

    private var mMessage: String? = null
    private var mDialogTag: String = "InfoDialog"
    private var mListener: InformationalFragmentDialogListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked for the listener, so a dialog hosted directly by an
        // activity gets no listener and the Ok click reports nothing.
        if (parentFragment is InformationalFragmentDialogListener) {
            mListener = parentFragment as InformationalFragmentDialogListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mMessage = arguments?.getString("message")
            // When the tag argument is absent, toString turns the null into the text "null", and
            // that text replaces the default.
            mDialogTag = arguments?.getString("tag").toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            context?.let {
                AlertDialog.Builder(it)
            }?.setMessage(mMessage)
                ?.setCancelable(true)
                ?.setPositiveButton("Ok") { _, _ ->
                    mListener?.onInformationalFragmentDialogClick(mDialogTag)
                }
        return builder?.create() as Dialog
    }

    /**
     * The dialog exists by onStart, so the positive button can be recolored here; the cast relies
     * on onCreateDialog having returned an AlertDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(requireContext().resources.getColor(R.color.colorPrimary, null))
    }

    interface InformationalFragmentDialogListener {
        fun onInformationalFragmentDialogClick(dialogTag: String?)
    }

    companion object {

        fun newInstance(message: String, dialogTag: String): InformationalFragmentDialog {
            val fragment = InformationalFragmentDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("tag", dialogTag)
            fragment.arguments = args
            return fragment
        }
    }
}
