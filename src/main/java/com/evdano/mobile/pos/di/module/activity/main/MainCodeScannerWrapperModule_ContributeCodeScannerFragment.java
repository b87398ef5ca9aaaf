/*
 * Registers MockCodeScannerMainFragment for Dagger's Android injection. Its subcomponent draws on
 * MockCodeScannerMainFragmentModule, and the subcomponent factory is bound into the injector map
 * under the fragment's class.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MockCodeScanFragmentScope;
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainCodeScannerWrapperModule_ContributeCodeScannerFragment.MockCodeScannerMainFragmentSubcomponent.class)
public abstract class MainCodeScannerWrapperModule_ContributeCodeScannerFragment {
    private MainCodeScannerWrapperModule_ContributeCodeScannerFragment() {}

    /**
     * The subcomponent for MockCodeScannerDefaultFragment also uses MockCodeScanFragmentScope, but
     * each subcomponent still holds its own scoped instances.
     */
    @MockCodeScanFragmentScope
    @Subcomponent(modules = MockCodeScannerMainFragmentModule.class)
    public interface MockCodeScannerMainFragmentSubcomponent extends AndroidInjector<MockCodeScannerMainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MockCodeScannerMainFragment> {
        }
    }

    /**
     * The map entry is keyed by MockCodeScannerMainFragment, the type the subcomponent injects.
     */
    @Binds
    @IntoMap
    @ClassKey(MockCodeScannerMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MockCodeScannerMainFragmentSubcomponent.Factory factory);
}
