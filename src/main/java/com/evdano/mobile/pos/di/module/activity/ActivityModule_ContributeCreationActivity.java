/*
 * Lets dagger-android inject CreationActivity through a subcomponent under ActivityScope that
 * draws its bindings from PresenterModule, with one subcomponent per injected activity.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.creation.CreationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCreationActivity.CreationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCreationActivity {

  private ActivityModule_ContributeCreationActivity() {}

  /**
   * The ClassKey must be the activity's exact runtime class, because the injector map is looked up
   * by the instance's class; a subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(CreationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PresenterModule.class)
  @ActivityScope
  public interface CreationActivitySubcomponent extends AndroidInjector<CreationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreationActivity> {}
  }
}
