/*
 * Shows a full-screen dialog for a failed reconciliation of shift results, with three choices:
 * close without reconciliation, retry, or cancel. Each choice is posted to the parent fragment
 * manager under REQUEST_KEY as a bundle whose RESULT_ACTION entry is one of the ACTION_* strings,
 * and the dialog then dismisses itself. The parent must have a fragment result listener registered
 * for REQUEST_KEY to react. The error message travels in the arguments set by newInstance, so it
 * survives recreation.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.compose.components.PosWarningScreen
import com.evdano.mobile.posui.compose.theme.PosTheme

class ReconciliationErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requestFeature has to run before the dialog's content is set, so the title bar is
        // removed here rather than later.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog runs; STYLE_NORMAL with the app theme
        // gives a plain full window instead of the default dialog frame.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The message may be null, either because none was passed or because arguments are absent,
        // and it is handed to the warning screen unchanged.
        val errorMessage = arguments?.getString(ARG_ERROR_MESSAGE)

        return ComposeView(requireContext()).apply {
            setContent {
                PosTheme {

                    // A shared lambda makes the system back press behave exactly like the cancel
                    // button: the ACTION_CANCEL result is sent, then the dialog is dismissed.
                    val onCancel = {
                        onCancelButtonClick()
                        dismiss()
                    }
                    BackHandler(onBack = onCancel)

                    PosWarningScreen(
                            title = getString(R.string.retail_processing_title),
                            warningTitle = getString(R.string.shift_closing_reconciliation_of_results_failed),
                            warningMessage = errorMessage,
                            warningInstruction = getString(R.string.shift_closing_reconciliation_error_instruction),
                            button1Text = getString(R.string.shift_closing_reconciliation_close_without),
                            button2Text = getString(R.string.shift_closing_reconciliation_retry),
                            button3Text = getString(R.string.cancel),
                            onButton1Click = {
                                parentFragmentManager.setFragmentResult(
                                        REQUEST_KEY,
                                        bundleOf(RESULT_ACTION to ACTION_CLOSE_WITHOUT)
                                )
                                dismiss()
                            },
                            onButton2Click = {
                                parentFragmentManager.setFragmentResult(
                                        REQUEST_KEY,
                                        bundleOf(RESULT_ACTION to ACTION_RETRY)
                                )
                                dismiss()
                            },
                            onButton3Click = {
                                onCancelButtonClick()
                                dismiss()
                            }
                    )
                }
            }
        }
    }

    /**
     * This sets the result on the parent's manager, so a listener registered on a different
     * fragment manager would not receive it.
     */
    private fun onCancelButtonClick() {
        parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_ACTION to ACTION_CANCEL)
        )
    }

    /**
     * The dialog window exists only after creation, so sizing happens in onStart. The window fills
     * the screen and copies the host activity's status bar colour, navigation bar colour and
     * system UI flags, so it looks like part of the activity.
     */
    override fun onStart() {
        super.onStart()
        val hostWindow = requireActivity().window
        dialog?.window?.apply {
            setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            @Suppress("DEPRECATION")
            statusBarColor = hostWindow.statusBarColor
            @Suppress("DEPRECATION")
            navigationBarColor = hostWindow.navigationBarColor
            decorView.systemUiVisibility = hostWindow.decorView.systemUiVisibility
        }
    }

    companion object {
        /**
         * Used as the tag when the dialog is shown, so a caller can look it up again.
         */
        const val TAG = "ReconciliationErrorDialogFragment"
        const val REQUEST_KEY = "ReconciliationErrorRequest"
        const val RESULT_ACTION = "action"

        const val ACTION_CLOSE_WITHOUT = "close_without"
        const val ACTION_RETRY = "retry"
        const val ACTION_CANCEL = "cancel"

        private const val ARG_ERROR_MESSAGE = "error_message"

        /**
         * Creating the dialog through this function puts the message in the arguments bundle,
         * which is restored with the fragment.
         */
        fun newInstance(errorMessage: String?): ReconciliationErrorDialogFragment {
            return ReconciliationErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR_MESSAGE, errorMessage)
                }
            }
        }
    }
}
