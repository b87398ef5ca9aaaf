/*
 * Lets dagger-android inject CreateMoneybackFragment through a subcomponent under
 * CreateMoneybackScope built from CreateMoneybackFragmentModule; as a child of the including
 * component it can use that parent's bindings too.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.CreateMoneybackScope;
import com.evdano.mobile.pos.di.module.fragment.CreateMoneybackFragmentModule;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MsOperationActivityModule_ContributeCreateMoneybackFragment.CreateMoneybackFragmentSubcomponent
            .class)
public abstract class MsOperationActivityModule_ContributeCreateMoneybackFragment {

  private MsOperationActivityModule_ContributeCreateMoneybackFragment() {
  }

  /**
   * Registers the factory under CreateMoneybackFragment.class; the lookup uses the fragment's
   * runtime class, so only that exact class matches, and each injection gets a fresh subcomponent
   * with its own scoped objects.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateMoneybackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateMoneybackFragmentSubcomponent.Factory builder
  );

  @CreateMoneybackScope
  @Subcomponent(modules = CreateMoneybackFragmentModule.class)
  public interface CreateMoneybackFragmentSubcomponent extends AndroidInjector<CreateMoneybackFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateMoneybackFragment> {
    }
  }
}
