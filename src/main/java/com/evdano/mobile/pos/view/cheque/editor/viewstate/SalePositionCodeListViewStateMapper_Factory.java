/*
 * Builds SalePositionCodeListViewStateMapper objects, each from a CodeItemMapper taken from a
 * stored provider when get() is called.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate;

import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalePositionCodeListViewStateMapper_Factory implements Factory<SalePositionCodeListViewStateMapper> {
  private final Provider<CodeItemMapper> codeItemMapperProvider;

  public SalePositionCodeListViewStateMapper_Factory(
      Provider<CodeItemMapper> codeItemMapperProvider) {
    this.codeItemMapperProvider = codeItemMapperProvider;
  }

  @Override
  public SalePositionCodeListViewStateMapper get() {
    // Each call makes a new mapper; whether the CodeItemMapper inside is shared depends on the
    // provider's binding.
    return newInstance(codeItemMapperProvider.get());
  }

  public static SalePositionCodeListViewStateMapper_Factory create(
      Provider<CodeItemMapper> codeItemMapperProvider) {
    return new SalePositionCodeListViewStateMapper_Factory(codeItemMapperProvider);
  }

  /**
   * Constructs directly from a given CodeItemMapper, with no provider involved and no null check.
   */
  public static SalePositionCodeListViewStateMapper newInstance(CodeItemMapper codeItemMapper) {
    return new SalePositionCodeListViewStateMapper(codeItemMapper);
  }
}
