/*
 * Declares the injection subcomponent for MockCodeScannerDefaultFragment, built from
 * MockCodeScannerDefaultFragmentModule. Its factory is entered into the class-keyed
 * AndroidInjector.Factory map so the fragment can be injected through Dagger's Android dispatcher.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MockCodeScanFragmentScope;
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerDefaultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainCodeScannerWrapperModule_ContributeMockCodeScannerFragment.MockCodeScannerDefaultFragmentSubcomponent.class)
public abstract class MainCodeScannerWrapperModule_ContributeMockCodeScannerFragment {
    private MainCodeScannerWrapperModule_ContributeMockCodeScannerFragment() {}

    @MockCodeScanFragmentScope
    @Subcomponent(modules = MockCodeScannerDefaultFragmentModule.class)
    public interface MockCodeScannerDefaultFragmentSubcomponent extends AndroidInjector<MockCodeScannerDefaultFragment> {
        /**
         * Given a MockCodeScannerDefaultFragment, this factory creates the subcomponent. The
         * fragment then becomes a binding available to the module's provider methods.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MockCodeScannerDefaultFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MockCodeScannerDefaultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MockCodeScannerDefaultFragmentSubcomponent.Factory factory);
}
