/*
 * Makes PositionAddActivity injectable. It puts a subcomponent factory into the class-keyed
 * injector map. Each injection builds a new subcomponent with PresenterModule under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributePositionAddActivity.PositionAddActivitySubcomponent.class)
public abstract class ActivityModule_ContributePositionAddActivity {
    private ActivityModule_ContributePositionAddActivity() {}

    /**
     * The map key must match the runtime class of the activity being injected, so a subclass of
     * PositionAddActivity would not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PositionAddActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PositionAddActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface PositionAddActivitySubcomponent extends AndroidInjector<PositionAddActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PositionAddActivity> {}
    }
}
