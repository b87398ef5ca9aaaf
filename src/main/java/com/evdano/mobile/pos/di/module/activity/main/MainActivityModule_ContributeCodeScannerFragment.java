/*
 * Provides the injector for the nested CodeScannerFragment.Main class. Its class keys the parent's
 * factory map, and the subcomponent builds it from MainCodeScannerFragmentModule under
 * CodeScanFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CodeScanFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MainCodeScannerFragmentModule;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ContributeCodeScannerFragment.MainSubcomponent.class
)
public abstract class MainActivityModule_ContributeCodeScannerFragment {
    private MainActivityModule_ContributeCodeScannerFragment() {}

    /**
     * The key is the nested Main class, not CodeScannerFragment itself. Because lookup uses the
     * exact runtime class, only instances of Main are served by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CodeScannerFragment.Main.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainSubcomponent.Factory builder);

    @CodeScanFragmentScope
    @Subcomponent(modules = {MainCodeScannerFragmentModule.class})
    public interface MainSubcomponent extends AndroidInjector<CodeScannerFragment.Main> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CodeScannerFragment.Main> { }
    }
}
