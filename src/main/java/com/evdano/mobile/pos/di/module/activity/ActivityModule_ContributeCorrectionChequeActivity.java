/*
 * Makes CorrectionChequeActivity injectable. Its subcomponent factory goes into the dagger.android
 * class-keyed map. Each injection builds a new subcomponent whose PresenterModule bindings are
 * scoped to ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeCorrectionChequeActivity.CorrectionChequeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCorrectionChequeActivity {
    /**
     * The private constructor stops the module from being instantiated. It carries only abstract
     * bindings and a nested interface, so Dagger never needs an instance of it.
     */
    private ActivityModule_ContributeCorrectionChequeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(CorrectionChequeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CorrectionChequeActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface CorrectionChequeActivitySubcomponent extends AndroidInjector<CorrectionChequeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CorrectionChequeActivity> {}
    }
}
