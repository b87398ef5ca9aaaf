/*
 * Provides the comment dialog's view model factory, an optional listener and the Args built from
 * the fragment's navigation arguments, copying only the comment and mode values.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragmentArgs
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragmentListener
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentViewModel
import com.evdano.mobile.pos.di.CommentFragmentScope
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CommentFragmentModule {

    @ViewModelKey(CommentViewModel::class)
    @CommentFragmentScope
    @Binds
    @IntoMap
    abstract fun viewModelFactory(factory: CommentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Consumers get an Optional CommentFragmentListener, which is empty unless some other module
     * binds one.
     */
    @BindsOptionalOf
    abstract fun activityListener() : CommentFragmentListener

    companion object {
        /**
         * This provider has no scope, so each injection site rebuilds Args from the bundle, and
         * requireArguments throws when the fragment has no arguments.
         */
        @Provides
        fun args(fragment: CommentFragment) : Args =
            fragment.requireArguments().let { CommentFragmentArgs.fromBundle(it) }.let {
                Args(it.comment, it.mode)
            }
    }
}
