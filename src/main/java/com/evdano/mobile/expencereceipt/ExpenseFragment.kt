/*
 * Shows the expense screens inside a fragment by returning a ComposeView instead of inflating a
 * layout. The view's content is ExpenseScreen inside PosTheme, and the fragment passes it the two
 * injected dependencies.
 */
package com.evdano.mobile.expencereceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evdano.mobile.comment.ICommentApi
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject

class ExpenseFragment : FragmentBaseDagger(), NoActivityToolbar {
    /**
     * Both fields must be injected before onCreateView reads them, because reading a lateinit
     * property before it is set throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var appCoordinator: IAppCoordinator
    @Inject lateinit var commentApi: ICommentApi

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also { view ->
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.setContent {
            PosTheme {
                ExpenseScreen(commentApi, appCoordinator)
            }
        }
    }
}
