/*
 * Runs a comment editing screen whose text input and CommentViewModel keep each other in step.
 * Each edit is passed to the view model. The view state collected back is written into the field
 * only when it differs. Save from the menu action view and home/up are forwarded to the view
 * model, which answers with navigation events that close the screen through the injected listener
 * or by popping the navigation back stack. In RESULT mode, a close with a result first publishes
 * the comment as a fragment result under COMMENT_RESULT.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.pos.databinding.FragmentCommentLayoutBinding
import com.evdano.mobile.posui.ext.hideKeyboard
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommentFragment : BaseFragment<FragmentCommentLayoutBinding>() {

    /**
     * Field-injected, so it must be assigned before the lazy listener below is first read, or
     * lateinit access throws.
     */
    @Inject
    lateinit var listenerImpl: Optional<CommentFragmentListener>

    // Without an injected listener the fragment falls back to the main activity and navigation
    private val listener: CommentFragmentListener? by lazy { listenerImpl.orElse(null) }

    private val commentViewModel : CommentViewModel by viewModels()

    override val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Save is wired to the item's action view, so a click reaches the view model only when
            // action_save in the inflated menu has an action view.
            menuInflater.inflate(if (isTabletAndLandscape()) R.menu.menu_done else R.menu.menu_position_editor_view, menu)
            menu.findItem(R.id.action_save).actionView?.setOnClickListener {
                commentViewModel.onSaveCommentClick()
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only home/up is consumed here. Returning false leaves every other item to other
            // handlers.
            return if (menuItem.itemId == android.R.id.home) {
                commentViewModel.onBackClick()
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.comment as MsInputFieldWidget).addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                commentViewModel.onCommentChanged(s.toString())
            }
        })

        listener?.setActivityTitle(getString(R.string.title_comment)) ?: requireMainActivity().setActivityTitle(getString(R.string.title_comment))

        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            commentViewModel.observeViewState().collect {
                val widget = binding.comment as MsInputFieldWidget
                // Skipping equal text keeps the view model's echo of what the user just typed from
                // rewriting the field.
                if (widget.text.toString() != it.comment) {
                    widget.setText(it.comment)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commentViewModel.getNavigationEvents().collect {
                when (it) {
                    is CommentViewModel.NavigationEvent.CloseScreen -> closeScreen()
                    is CommentViewModel.NavigationEvent.CloseScreenWithResult -> closeScreenWithResult(it.comment)
                }
            }
        }
    }

    /**
     * The keyboard is hidden before the view is taken off screen.
     */
    private fun closeScreen() {
        view?.hideKeyboard()
        listener?.let {
            it.closeScreen()
        } ?: run {
            findNavController().popBackStack()
        }
    }

    private fun closeScreenWithResult(comment: String?) {
        // requireArguments throws if the fragment was created without arguments. newInstance
        // supplies them.
        val args = CommentFragmentArgs.fromBundle(requireArguments())
        // In any other mode the screen closes without publishing anything.
        if (args.mode == Args.Mode.RESULT) {
            setFragmentResult(
                COMMENT_RESULT,
                Bundle().apply { putString("comment", comment) }
            )
        }

        view?.hideKeyboard()
        listener?.let {
            it.closeScreen()
        } ?: run {
            findNavController().popBackStack()
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentCommentLayoutBinding {
        return FragmentCommentLayoutBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The request key and the bundle key are the same string "comment".
         */
        const val COMMENT_RESULT = "comment"

        /**
         * Always builds RESULT mode, so a close through closeScreenWithResult publishes the
         * comment.
         */
        fun newInstance(comment: String?): CommentFragment {
            return CommentFragment().apply {
                arguments = CommentFragmentArgs(Args.Mode.RESULT, comment).toBundle()
            }
        }
    }
}
