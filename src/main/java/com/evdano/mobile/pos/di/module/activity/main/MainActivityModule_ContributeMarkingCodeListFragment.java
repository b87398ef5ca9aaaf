/*
 * Supplies dagger-android with an injector for MarkingCodeListFragment. The fragment's class keys
 * a map entry holding this subcomponent's factory. Each injection creates a subcomponent bound to
 * that fragment instance, drawing on MarkingCodeListFragmentModule and the parent component for
 * its dependencies.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MarkingCodeListFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MarkingCodeListFragmentModule;
import com.evdano.mobile.pos.view.markingcodelist.MarkingCodeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMarkingCodeListFragment.MarkingCodeListFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMarkingCodeListFragment {

    private MainActivityModule_ContributeMarkingCodeListFragment() {
    }

    /**
     * The generated factory is stored as AndroidInjector.Factory<?>, and the ClassKey selects it.
     * A duplicate key for this fragment class in one graph fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(MarkingCodeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarkingCodeListFragmentSubcomponent.Factory builder);

    /**
     * Objects scoped here are shared only inside one subcomponent, which lives for a single
     * fragment injection.
     */
    @MarkingCodeListFragmentScope
    @Subcomponent(
            modules = {
                    MarkingCodeListFragmentModule.class
            }
    )
    public interface MarkingCodeListFragmentSubcomponent extends AndroidInjector<MarkingCodeListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarkingCodeListFragment> {
        }


    }
}
