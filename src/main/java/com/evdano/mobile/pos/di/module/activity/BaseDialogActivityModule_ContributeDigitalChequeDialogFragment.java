/*
 * Makes DigitalChequeDialog injectable. A component that installs this module gains a map entry
 * from that class to a subcomponent factory. The subcomponent carries
 * DigitalChequeDialogFragmentModule's bindings under DigitalChequeDialogFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeDialog;
import com.evdano.mobile.pos.di.DigitalChequeDialogFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.DigitalChequeDialogFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseDialogActivityModule_ContributeDigitalChequeDialogFragment.DigitalChequeDialogSubcomponent.class)
public abstract class BaseDialogActivityModule_ContributeDigitalChequeDialogFragment {
    private BaseDialogActivityModule_ContributeDigitalChequeDialogFragment() {}

    /**
     * The ClassKey is DigitalChequeDialog.class, so only an object of exactly that class finds
     * this factory. Each lookup creates a new subcomponent, and with it a new set of scoped
     * objects.
     */
    @Binds
    @IntoMap
    @ClassKey(DigitalChequeDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitalChequeDialogSubcomponent.Factory builder);

    /**
     * The factory's create call binds the dialog instance it receives, so
     * DigitalChequeDialogFragmentModule can depend on it.
     */
    @Subcomponent(modules = { DigitalChequeDialogFragmentModule.class })
    @DigitalChequeDialogFragmentScope
    public interface DigitalChequeDialogSubcomponent extends AndroidInjector<DigitalChequeDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DigitalChequeDialog> {}
    }
}
