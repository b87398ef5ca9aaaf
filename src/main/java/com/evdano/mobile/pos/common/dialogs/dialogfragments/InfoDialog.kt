/*
 * Shows a message dialog with an optional title and up to two buttons; texts come from the
 * fragment arguments, and a null text hides that title or button. newInstance puts the texts in
 * the arguments bundle and the click callbacks in plain fields. Each button dismisses the dialog,
 * then runs its callback. A fragment rebuilt from saved state after being shown does not build its
 * content: it runs the negative callback if set and dismisses itself.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.evdano.mobile.pos.databinding.DialogInfoBinding

class InfoDialog : DialogFragment() {

    private var _binding: DialogInfoBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    /**
     * Set only in memory, not in the arguments, so a fragment that the system recreates starts
     * with both callbacks null.
     */
    var onPositive: Runnable? = null
    var onNegative: Runnable? = null
    var dismissOnOrientationChange = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dismissOnOrientationChange = requireArguments().getBoolean(ARG_DISMISS_ON_DESTROY)
        // STATE_WAS_CREATED is written by onSaveInstanceState, so this branch runs only for a
        // dialog that existed before, such as after a configuration change.
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_WAS_CREATED)) {
            onNegative?.run()
            dismissAllowingStateLoss()
            return
        }
        val title = requireArguments().getString(ARG_TITLE)
        binding.tvTitle.isVisible = title != null
        binding.tvTitle.text = title
        binding.tvMessage.text = requireArguments().getString(ARG_MESSAGE)
        val positiveButtonText = requireArguments().getString(ARG_POSITIVE_BUTTON)
        val negativeButtonText = requireArguments().getString(ARG_NEGATIVE_BUTTON)
        binding.btnPositive.isVisible = positiveButtonText != null
        binding.btnPositive.text = positiveButtonText
        binding.btnNegative.isVisible = negativeButtonText != null
        binding.btnNegative.text = negativeButtonText
        binding.btnPositive.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closing.
            dialog?.dismiss()
            onPositive?.run()
        }
        binding.btnNegative.setOnClickListener {
            dialog?.dismiss()
            onNegative?.run()
        }
        // Back presses and outside touches do not close it, so only the buttons end it.
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the fragment's view.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_WAS_CREATED, true)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_BUTTON = "positiveButton"
        private const val ARG_NEGATIVE_BUTTON = "negativeButton"
        private const val ARG_DISMISS_ON_DESTROY = "dismissOnDestroy"

        private const val STATE_WAS_CREATED = "wasCreated"

        fun newInstance(
            title: String?,
            message: String?,
            positiveButtonText: String?,
            onPositiveButton: Runnable?,
            negativeButtonText: String? = null,
            onNegativeButton: Runnable? = null,
            dismissOnDestroy: Boolean = false
        ): DialogFragment = InfoDialog().apply {
            // The texts and flag go into arguments, which survive recreation; the callbacks are
            // assigned to fields afterwards.
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_BUTTON to positiveButtonText,
                ARG_NEGATIVE_BUTTON to negativeButtonText,
                ARG_DISMISS_ON_DESTROY to dismissOnDestroy
            )
            onPositive = onPositiveButton
            onNegative = onNegativeButton
        }
    }
}
