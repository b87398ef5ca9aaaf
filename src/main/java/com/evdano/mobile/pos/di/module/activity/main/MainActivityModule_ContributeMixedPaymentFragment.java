/*
 * Binds MixedPaymentFragment into dagger-android's class-keyed injector map. When the fragment is
 * injected, its class selects this factory. The factory then builds a subcomponent around the
 * instance, resolved from MixedPaymentFragmentModule and inherited bindings.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MixedPaymentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MixedPaymentFragmentModule;
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMixedPaymentFragment.MixedPaymentFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMixedPaymentFragment {

    private MainActivityModule_ContributeMixedPaymentFragment() {
    }

    /**
     * The key must equal the fragment's runtime class. Otherwise lookup fails and injection throws
     * instead of filling the fragment's fields.
     */
    @Binds
    @IntoMap
    @ClassKey(MixedPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MixedPaymentFragmentSubcomponent.Factory builder);

    /**
     * MixedPaymentFragmentScope limits scoped bindings to one instance per created subcomponent.
     */
    @MixedPaymentFragmentScope
    @Subcomponent(
            modules = {
                    MixedPaymentFragmentModule.class
            }
    )
    public interface MixedPaymentFragmentSubcomponent extends AndroidInjector<MixedPaymentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MixedPaymentFragment> {
        }


    }
}
