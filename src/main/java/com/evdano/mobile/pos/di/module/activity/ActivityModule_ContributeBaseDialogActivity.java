/*
 * Makes BaseDialogActivity injectable. A component that installs this module gains a map entry
 * from that class to a subcomponent factory. Each factory call builds a new subcomponent, scoped
 * by BaseDialogActivityScope, that carries BaseDialogActivityModule's bindings.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.di.BaseDialogActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeBaseDialogActivity.BaseDialogActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBaseDialogActivity {
    private ActivityModule_ContributeBaseDialogActivity() {}

    @Binds
    @IntoMap
    @ClassKey(BaseDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseDialogActivitySubcomponent.Factory builder);

    /**
     * The create method of AndroidInjector.Factory binds the activity it receives as an instance,
     * so BaseDialogActivityModule can depend on that same BaseDialogActivity.
     */
    @Subcomponent(modules = { BaseDialogActivityModule.class })
    @BaseDialogActivityScope
    public interface BaseDialogActivitySubcomponent extends AndroidInjector<BaseDialogActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseDialogActivity> {}
    }
}
