/*
 * Registers three fragment injectors as children of the activity's graph, each with its own scope
 * and fragment module. It also binds the activity's comment listener. The generated subcomponents
 * inherit bindings from this graph, so a fragment's dependencies can receive the
 * CommentFragmentListener, which is read from the injected MsOperationActivity.
 */
package com.evdano.mobile.pos.di.module.activity

import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragmentListener
import com.evdano.mobile.pos.di.CommentFragmentScope
import com.evdano.mobile.pos.di.CreateMoneybackScope
import com.evdano.mobile.pos.di.MarkingCodeListFragmentScope
import com.evdano.mobile.pos.di.module.fragment.CommentFragmentModule
import com.evdano.mobile.pos.di.module.fragment.CreateMoneybackFragmentModule
import com.evdano.mobile.pos.di.module.fragment.MarkingCodeListFragmentModule
import com.evdano.mobile.pos.view.markingcodelist.MarkingCodeListFragment
import com.evdano.mobile.pos.view.msOperations.MsOperationActivity
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class MsOperationActivityModule {
    companion object {
        /**
         * This binding is not scoped, so each request reads the activity's current
         * commentFragmentListener property instead of caching the first value.
         */
        @Provides
        fun commentFragmentListener(activity: MsOperationActivity): CommentFragmentListener {
            return activity.commentFragmentListener
        }
    }

    @ContributesAndroidInjector(modules = [CreateMoneybackFragmentModule::class])
    @CreateMoneybackScope
    abstract fun contributeCreateMoneybackFragment(): CreateMoneybackFragment

    /**
     * This subcomponent is a child of this module's graph, so it can use the listener binding
     * above.
     */
    @ContributesAndroidInjector(modules = [CommentFragmentModule::class])
    @CommentFragmentScope
    abstract fun contributeCommentFragment(): CommentFragment

    @ContributesAndroidInjector(modules = [MarkingCodeListFragmentModule::class])
    @MarkingCodeListFragmentScope
    abstract fun contributeMarkingCodeListFragment(): MarkingCodeListFragment
}
