/*
 * Same wiring as the other module for CodeScannerFragment.Default: the subcomponent factory is
 * bound into the class-keyed injector map, and each injection builds a subcomponent from
 * CodeScannerFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment.sale;

import com.evdano.mobile.pos.di.CodeScanFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SaleFragmentModule_ContributeAssortmentListDialogFragment.DefaultSubcomponent.class)
public abstract class SaleFragmentModule_ContributeAssortmentListDialogFragment {

    /**
     * The private constructor means the module is only read for its bindings and is never
     * instantiated.
     */
    private SaleFragmentModule_ContributeAssortmentListDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CodeScannerFragment.Default.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefaultSubcomponent.Factory builder);

    @CodeScanFragmentScope
    @Subcomponent(modules = CodeScannerFragmentModule.class)
    public interface DefaultSubcomponent extends AndroidInjector<CodeScannerFragment.Default> {
        /**
         * Dagger implements this factory; its create method receives the fragment instance being
         * injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CodeScannerFragment.Default> {
        }
    }
}
