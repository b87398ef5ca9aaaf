/*
 * Makes AcquiringPaymentActivity injectable through dagger.android. The binding below adds a
 * subcomponent factory to a map keyed by the activity class. Each injection of that activity then
 * creates a fresh subcomponent that installs PresenterModule under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeAcquiringPaymentActivity.AcquiringPaymentActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAcquiringPaymentActivity {
    private ActivityModule_ContributeAcquiringPaymentActivity() {}

    /**
     * Dagger rejects two map entries under the same ClassKey at build time, so only one module may
     * key this activity in a given component graph.
     */
    @Binds
    @IntoMap
    @ClassKey(AcquiringPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcquiringPaymentActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface AcquiringPaymentActivitySubcomponent extends AndroidInjector<AcquiringPaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcquiringPaymentActivity> {}
    }
}
