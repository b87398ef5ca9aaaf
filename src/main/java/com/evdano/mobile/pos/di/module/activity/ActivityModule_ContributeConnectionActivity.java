/*
 * Makes ConnectionActivity injectable. A map entry keyed by ConnectionActivity.class points to a
 * factory for a subcomponent that installs ConnectionActivityModule. That module's bindings are
 * scoped to ConnectionActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ConnectionActivityScope;
import com.evdano.mobile.pos.view.connection.ConnectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeConnectionActivity.ConnectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeConnectionActivity {
    private ActivityModule_ContributeConnectionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ConnectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectionActivitySubcomponent.Factory builder);

    /**
     * A binding scoped to ConnectionActivityScope is created once per subcomponent. Each injection
     * creates its own subcomponent, so one ConnectionActivity shares the object while another
     * instance gets a new one.
     */
    @Subcomponent(modules = { ConnectionActivityModule.class })
    @ConnectionActivityScope
    public interface ConnectionActivitySubcomponent extends AndroidInjector<ConnectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectionActivity> {}
    }
}
