/*
 * Registers MarkingCodeErrorFragment with dagger-android through a class-keyed factory entry. Its
 * subcomponent declares no modules. Everything the fragment injects must therefore come from the
 * enclosing graph, apart from the fragment instance the factory binds.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MainSaleFragmentScope;
import com.evdano.mobile.pos.view.markingcodeerror.MarkingCodeErrorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMarkingCodeErrorFragment.MarkingCodeErrorFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMarkingCodeErrorFragment {

    private MainActivityModule_ContributeMarkingCodeErrorFragment() {
    }

    /**
     * Without this entry, injecting MarkingCodeErrorFragment finds no factory for its class and
     * fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(MarkingCodeErrorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarkingCodeErrorFragmentSubcomponent.Factory builder);

    /**
     * Declares the same scope annotation as MainSaleFragmentSubcomponent. With no modules listed,
     * only scoped bindings declared elsewhere in this graph could use it.
     */
    @MainSaleFragmentScope
    @Subcomponent()
    public interface MarkingCodeErrorFragmentSubcomponent extends AndroidInjector<MarkingCodeErrorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarkingCodeErrorFragment> {
        }


    }
}
