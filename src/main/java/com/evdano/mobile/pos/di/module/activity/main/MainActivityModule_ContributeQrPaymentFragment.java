/*
 * Registers QrPaymentFragment with dagger.android. Its subcomponent takes bindings from
 * QrPaymentFragmentModule under QrPaymentFragmentScope, and the map binding keyed by the fragment
 * class gives the injector that serves fragments access to the subcomponent's factory.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.QrPaymentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.QrPaymentFragmentModule;
import com.evdano.mobile.pos.view.payment.qr.QrPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeQrPaymentFragment.QrPaymentFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeQrPaymentFragment {
    private MainActivityModule_ContributeQrPaymentFragment() {}

    /**
     * Objects scoped QrPaymentFragmentScope in that module are shared within one fragment's
     * subcomponent only, not across fragment instances.
     */
    @QrPaymentFragmentScope
    @Subcomponent(modules = QrPaymentFragmentModule.class)
    public interface QrPaymentFragmentSubcomponent extends AndroidInjector<QrPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrPaymentFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(QrPaymentFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(QrPaymentFragmentSubcomponent.Factory factory);
}
