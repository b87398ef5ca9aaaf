/*
 * Makes MsOperationDialogActivity injectable. A subcomponent factory is registered in the
 * dagger.android map under the activity's class. Each injection creates a subcomponent with
 * PresenterModule under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.msOperations.MsOperationDialogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMsOperationDialogActivity.MsOperationDialogActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMsOperationDialogActivity {
    private ActivityModule_ContributeMsOperationDialogActivity() {}

    /**
     * IntoMap together with ClassKey adds this entry to the parent component's map of injector
     * factories. The private nested Factory type is reached only through that map.
     */
    @Binds
    @IntoMap
    @ClassKey(MsOperationDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsOperationDialogActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface MsOperationDialogActivitySubcomponent extends AndroidInjector<MsOperationDialogActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsOperationDialogActivity> {}
    }
}
