/*
 * Registers KktRegFinishFragment for injection; the factory of its KktRegFinishFragmentScope
 * subcomponent, which draws on KktRegFinishFragmentModule, is placed in the injector map under the
 * fragment's class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.KktRegFinishFragmentScope;
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegFinishFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeKktRegFinishFragment.KktRegFinishFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeKktRegFinishFragment {
    private FragmentModule_ContributeKktRegFinishFragment() {}

    /**
     * The dedicated scope means objects scoped in that module live as long as one injected
     * fragment's subcomponent and are not reused by the other registration fragments.
     */
    @KktRegFinishFragmentScope
    @Subcomponent(modules = KktRegFinishFragmentModule.class)
    public interface KktRegFinishFragmentSubcomponent extends AndroidInjector<KktRegFinishFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KktRegFinishFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(KktRegFinishFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KktRegFinishFragmentSubcomponent.Factory factory);
}
