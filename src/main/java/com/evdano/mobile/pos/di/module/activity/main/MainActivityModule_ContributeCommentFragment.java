/*
 * Registers CommentFragment from the dialogs package with dagger-android. Its class maps to this
 * subcomponent's factory, and CommentFragmentModule with CommentFragmentScope supplies its
 * dependencies.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment;
import com.evdano.mobile.pos.di.CommentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CommentFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCommentFragment {
    private MainActivityModule_ContributeCommentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CommentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is itself the injector: calling inject on it fills the fragment's injected
     * members from the subcomponent's bindings.
     */
    @CommentFragmentScope
    @Subcomponent(modules = {CommentFragmentModule.class})
    public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentFragment> { }
    }
}
