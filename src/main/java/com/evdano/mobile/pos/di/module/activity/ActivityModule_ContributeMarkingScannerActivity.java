/*
 * Makes MarkingScannerActivity injectable. It keys a subcomponent factory by the activity class.
 * That subcomponent installs MarkingScannerActivityModule instead of PresenterModule, under
 * ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMarkingScannerActivity.MarkingScannerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMarkingScannerActivity {
    private ActivityModule_ContributeMarkingScannerActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MarkingScannerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarkingScannerActivitySubcomponent.Factory builder);

    /**
     * ActivityScope is the scope annotation on this subcomponent, so any binding in
     * MarkingScannerActivityModule that is scoped with it lives as long as this subcomponent
     * instance.
     */
    @Subcomponent(modules = { MarkingScannerActivityModule.class })
    @ActivityScope
    public interface MarkingScannerActivitySubcomponent extends AndroidInjector<MarkingScannerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarkingScannerActivity> {}
    }
}
