/*
 * Supplies ExpensePositionEditorViewStateMapper objects to Dagger, each built from an
 * IPojoResourceDelegate resolved when get() is called. create wires the provider into the graph,
 * and newInstance builds a mapper from a delegate that is already resolved.
 */
package com.evdano.mobile.expencereceipt.editor;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpensePositionEditorViewStateMapper_Factory implements Factory<ExpensePositionEditorViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ExpensePositionEditorViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExpensePositionEditorViewStateMapper get() {
    // No caching happens here: each get() builds a new mapper around whatever the resources
    // provider returns.
    return newInstance(resourcesProvider.get());
  }

  public static ExpensePositionEditorViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ExpensePositionEditorViewStateMapper_Factory(resourcesProvider);
  }

  public static ExpensePositionEditorViewStateMapper newInstance(
      IPojoResourceDelegate resources) {
    return new ExpensePositionEditorViewStateMapper(resources);
  }
}
