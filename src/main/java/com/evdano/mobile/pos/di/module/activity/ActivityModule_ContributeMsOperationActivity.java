/*
 * Lets dagger-android inject MsOperationActivity through a subcomponent under
 * MsOperationActivityScope built from MsOperationActivityModule; as a subcomponent it also sees
 * every binding of its parent.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.MsOperationActivityScope;
import com.evdano.mobile.pos.view.msOperations.MsOperationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMsOperationActivity.MsOperationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMsOperationActivity {

  private ActivityModule_ContributeMsOperationActivity() {}

  /**
   * Registers the factory under MsOperationActivity.class; a second entry with the same key in the
   * same map would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MsOperationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MsOperationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MsOperationActivityModule.class)
  @MsOperationActivityScope
  public interface MsOperationActivitySubcomponent extends AndroidInjector<MsOperationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsOperationActivity> {}
  }
}
