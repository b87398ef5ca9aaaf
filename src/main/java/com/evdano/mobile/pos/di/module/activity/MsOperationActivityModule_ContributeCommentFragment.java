/*
 * Lets dagger-android inject CommentFragment through a subcomponent under CommentFragmentScope
 * built from CommentFragmentModule, nested under whichever component includes this module so it
 * can also use that parent's bindings.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment;
import com.evdano.mobile.pos.di.CommentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CommentFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MsOperationActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.class)
public abstract class MsOperationActivityModule_ContributeCommentFragment {

  private MsOperationActivityModule_ContributeCommentFragment() {
  }

  /**
   * Maps CommentFragment.class to the subcomponent factory; each injection creates a new
   * subcomponent, so CommentFragmentScope objects are not shared between fragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentFragmentSubcomponent.Factory builder
  );

  @CommentFragmentScope
  @Subcomponent(modules = CommentFragmentModule.class)
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentFragment> {
    }
  }
}
