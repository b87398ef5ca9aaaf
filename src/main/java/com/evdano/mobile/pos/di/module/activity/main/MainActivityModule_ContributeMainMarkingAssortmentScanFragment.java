/*
 * Adds a dagger-android injector for MainMarkingScannerFragment, keyed by that fragment's class
 * rather than by this class's own name. On injection the factory creates a subcomponent around the
 * fragment instance. It resolves dependencies from MainMarkingScannerFragmentModule plus the
 * enclosing graph, with MarkScanAssortmentFragmentScope bindings held per subcomponent.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner.MainMarkingScannerFragmentModule;
import com.evdano.mobile.pos.view.main.markingScanner.MainMarkingScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMainMarkingAssortmentScanFragment.MainMarkingScannerFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMainMarkingAssortmentScanFragment {

    private MainActivityModule_ContributeMainMarkingAssortmentScanFragment() {
    }

    /**
     * The map key is the fragment's exact class, MainMarkingScannerFragment. Adding another
     * binding under it in the same graph breaks the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(MainMarkingScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainMarkingScannerFragmentSubcomponent.Factory builder);

    /**
     * Bindings in MainMarkingScannerFragmentModule annotated with this scope are created once per
     * subcomponent, not once per app.
     */
    @MarkScanAssortmentFragmentScope
    @Subcomponent(
            modules = {
                    MainMarkingScannerFragmentModule.class
            }
    )
    public interface MainMarkingScannerFragmentSubcomponent extends AndroidInjector<MainMarkingScannerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainMarkingScannerFragment> {
        }


    }
}
