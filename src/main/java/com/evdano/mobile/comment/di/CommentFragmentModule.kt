/*
 * Fragment-level Dagger bindings: registers the CommentViewModel factory in the view model factory
 * map under its class key, binds the coordinator, and supplies the current comment string read
 * from the fragment's navigation arguments.
 */
package com.evdano.mobile.comment.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.comment.navigation.CommentCoordinator
import com.evdano.mobile.comment.navigation.ICommentCoordinator
import com.evdano.mobile.comment.ui.CommentFragment
import com.evdano.mobile.comment.ui.CommentFragmentArgs
import com.evdano.mobile.comment.ui.CommentViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface CommentFragmentModule {

    @CommentFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    fun bindListViewModelFactory(f: CommentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    fun bindCoordinator(commentCoordinator: CommentCoordinator): ICommentCoordinator

    companion object {

        @Provides
        @CurrentComment
        fun currentComment(fragment: CommentFragment): String {
            // requireArguments throws if the fragment has no arguments, and fromBundle throws if
            // the comment key is missing or null.
            return CommentFragmentArgs.fromBundle(fragment.requireArguments()).comment
        }
    }
}
