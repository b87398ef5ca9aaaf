/*
 * Makes FinishOperationActivity injectable. Its subcomponent factory is registered under the
 * activity's class. The subcomponent installs FinishOperationActivityModule and uses its own
 * FinishOperationActivityScope, not the ActivityScope that most of the other activity modules here
 * use.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.FinishOperationActivityScope;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeFinishOperationActivity.FinishOperationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFinishOperationActivity {
    private ActivityModule_ContributeFinishOperationActivity() {}

    /**
     * At injection time the class of the activity picks the factory from the map. If
     * FinishOperationActivity is absent from the map, injecting it fails.
     */
    @Binds
    @IntoMap
    @ClassKey(FinishOperationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinishOperationActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { FinishOperationActivityModule.class })
    @FinishOperationActivityScope
    public interface FinishOperationActivitySubcomponent extends AndroidInjector<FinishOperationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FinishOperationActivity> {}
    }
}
