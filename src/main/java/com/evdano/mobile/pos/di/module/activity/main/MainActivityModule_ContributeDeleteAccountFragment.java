/*
 * Registers DeleteAccountFragment with dagger-android. The factory below goes into a map keyed by
 * the fragment's class. When the fragment is injected, the factory builds a new subcomponent
 * around that instance, which fills its members from DeleteAccountFragmentModule and the enclosing
 * graph.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.DeleteAccountFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.DeleteAccountFragmentModule;
import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeDeleteAccountFragment {

    /**
     * Private and empty because Dagger only reads the abstract declarations and never instantiates
     * this module.
     */
    private MainActivityModule_ContributeDeleteAccountFragment() {
    }

    /**
     * The key must be the fragment's exact runtime class for lookup to succeed. A second binding
     * with this key in the same graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(DeleteAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountFragmentSubcomponent.Factory builder);

    /**
     * Objects in this scope live once per subcomponent, so each injected fragment instance gets
     * its own copies.
     */
    @DeleteAccountFragmentScope
    @Subcomponent(
            modules = {
                    DeleteAccountFragmentModule.class
            }
    )
    public interface DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {
        }


    }
}
