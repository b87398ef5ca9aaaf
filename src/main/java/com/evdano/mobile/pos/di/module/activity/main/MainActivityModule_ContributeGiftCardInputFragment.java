/*
 * Connects GiftCardInputFragment to dagger-android. Injecting the fragment looks up this factory
 * by the fragment's class. The factory creates a subcomponent bound to that instance, which then
 * supplies its fields using GiftCardInputFragmentModule together with bindings inherited from the
 * enclosing component.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.payment_giftcard.di.GiftCardInputFragmentModule;
import com.evdano.mobile.payment_giftcard.di.GiftCardInputFragmentScope;
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.GiftCardInputFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeGiftCardInputFragment.GiftCardInputFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeGiftCardInputFragment {

    private MainActivityModule_ContributeGiftCardInputFragment() {
    }

    /**
     * The factory parameter is the Dagger-generated implementation. Binding it into the map under
     * GiftCardInputFragment.class is the only link between the fragment and its subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftCardInputFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCardInputFragmentSubcomponent.Factory builder);

    /**
     * The scope annotation must match any scope used by bindings in GiftCardInputFragmentModule,
     * or Dagger rejects the graph at compile time.
     */
    @GiftCardInputFragmentScope
    @Subcomponent(
            modules = {
                    GiftCardInputFragmentModule.class
            }
    )
    public interface GiftCardInputFragmentSubcomponent extends AndroidInjector<GiftCardInputFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftCardInputFragment> {
        }


    }
}
