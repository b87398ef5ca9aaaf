/*
 * Registers CancelPaymentFragement with dagger.android; unlike the other contributors here, it
 * reuses the general PresenterModule and the shared FragmentScope instead of a fragment-specific
 * module and scope.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentFragement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentModule_ContributeCancelPaymentFragment.CancelPaymentFragementSubcomponent.class})
public abstract class FragmentModule_ContributeCancelPaymentFragment {
    private FragmentModule_ContributeCancelPaymentFragment() { }

    @Binds
    @IntoMap
    @ClassKey(CancelPaymentFragement.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CancelPaymentFragementSubcomponent.Factory builder);

    // FragmentScope bindings are single within one subcomponent instance, so each injected
    // CancelPaymentFragement gets its own set of scoped objects.
    @Subcomponent(modules = PresenterModule.class)
    @FragmentScope
    public interface CancelPaymentFragementSubcomponent extends AndroidInjector<CancelPaymentFragement> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CancelPaymentFragement> { }
    }
}
