/*
 * Registers KktRegOnboardingActivity with dagger.android. Its subcomponent builds an injector from
 * PresenterModule. The map binding files that subcomponent's factory under the activity's class,
 * so the dispatching injector can find it when the activity asks to be injected.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.onboarding.kktregistration.KktRegOnboardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeKktRegOnboardingActivity.KktRegOnboardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeKktRegOnboardingActivity {
    private ActivityModule_ContributeKktRegOnboardingActivity() {}

    /**
     * ActivityScope objects from PresenterModule live once per subcomponent, and a new
     * subcomponent is made for each injected activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = PresenterModule.class)
    public interface KktRegOnboardingActivitySubcomponent extends AndroidInjector<KktRegOnboardingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KktRegOnboardingActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(KktRegOnboardingActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KktRegOnboardingActivitySubcomponent.Factory factory);
}
