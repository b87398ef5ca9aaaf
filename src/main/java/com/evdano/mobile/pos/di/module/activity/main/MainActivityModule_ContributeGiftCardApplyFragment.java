/*
 * Wires GiftCardApplyFragment into dagger-android's injection map. The fragment's class is the key
 * and this subcomponent's factory is the value. On injection, the factory creates a subcomponent
 * scoped to that fragment instance, whose bindings come from GiftCardApplyFragmentModule and the
 * enclosing component.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.payment_giftcard.di.GiftCardApplyFragmentModule;
import com.evdano.mobile.payment_giftcard.di.GiftCardApplyFragmentScope;
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeGiftCardApplyFragment.GiftCardApplyFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeGiftCardApplyFragment {

    /**
     * Never constructed, since Dagger needs only the annotated abstract method.
     */
    private MainActivityModule_ContributeGiftCardApplyFragment() {
    }

    /**
     * Lookup uses the fragment's exact class, so a subclass of GiftCardApplyFragment would not
     * find this entry. A duplicate key in the same graph is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftCardApplyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCardApplyFragmentSubcomponent.Factory builder);

    /**
     * GiftCardApplyFragmentScope bindings get one instance per created subcomponent, so each
     * fragment injection gets fresh instances.
     */
    @GiftCardApplyFragmentScope
    @Subcomponent(
            modules = {
                    GiftCardApplyFragmentModule.class
            }
    )
    public interface GiftCardApplyFragmentSubcomponent extends AndroidInjector<GiftCardApplyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftCardApplyFragment> {
        }


    }
}
