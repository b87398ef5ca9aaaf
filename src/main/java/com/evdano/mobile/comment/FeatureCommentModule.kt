/*
 * Dagger module that binds the one singleton CommentApi to both its read and send interfaces, so
 * sender and collector share a channel, and contributes an injector for CommentFragment.
 */
package com.evdano.mobile.comment

import com.evdano.mobile.comment.di.CommentFragmentModule
import com.evdano.mobile.comment.di.CommentFragmentScope
import com.evdano.mobile.comment.ui.CommentFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
interface FeatureCommentModule {
    @Singleton
    @Binds
    fun bindCommentApi(commentApi: CommentApi): ICommentApi

    @Singleton
    @Binds
    fun bindCommentApiInner(commentApi: CommentApi): ICommentApiInner

    /**
     * Gives the fragment its own scoped subcomponent.
     */
    @CommentFragmentScope
    @ContributesAndroidInjector(
        modules = [
            CommentFragmentModule::class,
        ]
    )
    fun contributeExpenseFragment(): CommentFragment
}
