/*
 * Builds PiotDiagnosticsViewStateMapper from a resource delegate and a diagnostic last-date
 * mapper. create() only stores the two providers, so nothing is resolved until the first get.
 * get() then takes one of each at call time and passes them to the constructor through
 * newInstance.
 */
package com.evdano.mobile.markingpiot;

import com.evdano.mobile.piot.mappers.IDiagnosticLastDateMapper;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotDiagnosticsViewStateMapper_Factory implements Factory<PiotDiagnosticsViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IDiagnosticLastDateMapper> diagnosticLastDateMapperProvider;

  public PiotDiagnosticsViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IDiagnosticLastDateMapper> diagnosticLastDateMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.diagnosticLastDateMapperProvider = diagnosticLastDateMapperProvider;
  }

  @Override
  public PiotDiagnosticsViewStateMapper get() {
    // No instance is kept, so each get yields a new view-state mapper, paired with whatever the
    // two providers return at that moment.
    return newInstance(resourcesProvider.get(), diagnosticLastDateMapperProvider.get());
  }

  public static PiotDiagnosticsViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IDiagnosticLastDateMapper> diagnosticLastDateMapperProvider) {
    return new PiotDiagnosticsViewStateMapper_Factory(resourcesProvider, diagnosticLastDateMapperProvider);
  }

  public static PiotDiagnosticsViewStateMapper newInstance(IPojoResourceDelegate resources,
      IDiagnosticLastDateMapper diagnosticLastDateMapper) {
    return new PiotDiagnosticsViewStateMapper(resources, diagnosticLastDateMapper);
  }
}
