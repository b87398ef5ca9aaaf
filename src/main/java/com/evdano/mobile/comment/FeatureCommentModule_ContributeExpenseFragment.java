/*
 * Registers injection for CommentFragment with dagger-android. A subcomponent scoped with
 * CommentFragmentScope is declared, and its factory is bound into a map keyed by
 * CommentFragment.class, where the dispatching injector finds it when the fragment is injected.
 */
package com.evdano.mobile.comment;

import com.evdano.mobile.comment.di.CommentFragmentModule;
import com.evdano.mobile.comment.di.CommentFragmentScope;
import com.evdano.mobile.comment.ui.CommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureCommentModule_ContributeExpenseFragment.CommentFragmentSubcomponent.class
)
public abstract class FeatureCommentModule_ContributeExpenseFragment {
  /**
   * The private constructor keeps this abstract module from ever being instantiated; only its
   * annotations are used.
   */
  private FeatureCommentModule_ContributeExpenseFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentFragmentSubcomponent.Factory builder);

  /**
   * Bindings in CommentFragmentScope live as long as one such subcomponent, which is created per
   * injected fragment.
   */
  @CommentFragmentScope
  @Subcomponent(modules = CommentFragmentModule.class)
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentFragment> {
    }
  }
}
