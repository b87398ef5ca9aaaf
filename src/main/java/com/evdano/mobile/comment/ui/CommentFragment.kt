/*
 * Hosts the comment screen as Compose content inside a fragment. It hands the screen both the view
 * model and the injected coordinator, so user actions on the screen can navigate back or publish a
 * result.
 */
package com.evdano.mobile.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.evdano.mobile.comment.navigation.ICommentCoordinator
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject

class CommentFragment : FragmentBaseDagger(), NoActivityToolbar {

    @Inject
    lateinit var coordinator: ICommentCoordinator

    /**
     * Created lazily and kept across configuration changes by the fragment's ViewModelStore.
     */
    private val viewModel by viewModels<CommentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PosTheme {
                    CommentScreen(viewModel = viewModel, coordinator = coordinator)
                }
            }
        }
    }
}
