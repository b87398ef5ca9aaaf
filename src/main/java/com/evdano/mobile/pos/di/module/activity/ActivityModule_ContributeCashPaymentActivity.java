/*
 * Makes CashPaymentActivity injectable. Its injector factory is registered in the dagger.android
 * map under the activity's class. Each injection then creates a new subcomponent with
 * PresenterModule under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.payment.cash.CashPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeCashPaymentActivity.CashPaymentActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCashPaymentActivity {
    private ActivityModule_ContributeCashPaymentActivity() {}

    /**
     * Dagger generates the Factory implementation, so it is bound rather than provided, and the
     * map hands it out when CashPaymentActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CashPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashPaymentActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface CashPaymentActivitySubcomponent extends AndroidInjector<CashPaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashPaymentActivity> {}
    }
}
