/*
 * Makes ShiftSwitchActivity injectable. A subcomponent factory is registered in the class-keyed
 * injector map. Each injection creates a subcomponent with PresenterModule under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.shift.shiftswitch.ShiftSwitchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeShiftSwitchActivity.ShiftSwitchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeShiftSwitchActivity {
    private ActivityModule_ContributeShiftSwitchActivity() {}

    /**
     * The Factory parameter is the subcomponent's generated factory. Binding it to the wildcard
     * AndroidInjector.Factory type lets it sit in one map alongside the factories for other
     * activities.
     */
    @Binds
    @IntoMap
    @ClassKey(ShiftSwitchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShiftSwitchActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface ShiftSwitchActivitySubcomponent extends AndroidInjector<ShiftSwitchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShiftSwitchActivity> {}
    }
}
