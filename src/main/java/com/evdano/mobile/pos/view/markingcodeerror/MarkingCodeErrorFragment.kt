/*
 * Shows a marking-code error screen whose subtitle and description come from string resource ids
 * passed as navigation arguments. On attach it swaps the action bar's up indicator for a close
 * icon. Once the view exists it sets the activity title, logs that the screen was shown, wires the
 * close button to log and pop the back stack, and fills both texts from the arguments. Arguments
 * are parsed through MarkingCodeErrorFragmentArgs.fromBundle, which throws if either id is
 * missing.
 */
package com.evdano.mobile.pos.view.markingcodeerror

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentMarkingCodeErrorBinding
import javax.inject.Inject

class MarkingCodeErrorFragment : BaseFragment<FragmentMarkingCodeErrorBinding>() {

    @Inject
    lateinit var writeLogUC: IWriteLogUC

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, before the view is created, so the close icon is already in place
        // when the screen first appears.
        requireMainActivity().supportActionBar?.setHomeAsUpIndicator(R.drawable.svg_close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireMainActivity().setActivityTitle(getString(R.string.marking_code_error_title))
        writeLogUC.execute(
            logLevel = LogLevel.INFO,
            message = "MarkingCodeErrorFragment onScreenShown: Проверка кодов"
        )

        binding.closeBt.setOnClickListener {
            writeLogUC.execute(
                logLevel = LogLevel.INFO,
                message = "MarkingCodeErrorFragment onCloseClicked: нажатие кнопки Закрыть"

            )
            // Popping the back stack returns to whichever screen navigated here; no result is
            // handed back.
            findNavController().popBackStack()
        }

        // With no arguments bundle both texts keep the layout's values; a bundle lacking either
        // key makes fromBundle throw.
        arguments?.let {
            val args = MarkingCodeErrorFragmentArgs.fromBundle(it)
            // The arguments hold resource ids, not text, so getString resolves them here; an id
            // that is not a string resource throws Resources.NotFoundException.
            binding.markingCodeErrorSubtitle.text = getString(args.fragmentErrorTitleCode)
            binding.markingCodeErrorDescription.text =
                getString(args.fragmentErrorDescriptionCode)
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentMarkingCodeErrorBinding =
        FragmentMarkingCodeErrorBinding.inflate(inflater, container, false)
}
