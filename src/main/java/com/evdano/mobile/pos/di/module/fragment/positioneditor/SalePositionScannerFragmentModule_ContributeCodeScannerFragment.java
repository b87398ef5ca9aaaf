/*
 * Registers how fragments of type CodeScannerFragment.Default get injected. An abstract binding
 * puts the subcomponent's factory into a multibound map keyed by that class. Dagger-android's
 * dispatching injector reads that map to build a fresh subcomponent for each fragment, backed by
 * CodeScannerFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.di.CodeScanFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SalePositionScannerFragmentModule_ContributeCodeScannerFragment.DefaultSubcomponent.class)
public abstract class SalePositionScannerFragmentModule_ContributeCodeScannerFragment {

    private SalePositionScannerFragmentModule_ContributeCodeScannerFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CodeScannerFragment.Default.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefaultSubcomponent.Factory builder);

    /**
     * Objects bound with CodeScanFragmentScope live once per subcomponent, and so once per
     * injected fragment instance.
     */
    @CodeScanFragmentScope
    @Subcomponent(modules = CodeScannerFragmentModule.class)
    public interface DefaultSubcomponent extends AndroidInjector<CodeScannerFragment.Default> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CodeScannerFragment.Default> {
        }
    }
}
