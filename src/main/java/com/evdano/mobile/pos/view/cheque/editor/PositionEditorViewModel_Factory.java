/*
 * Assisted-injection factory for PositionEditorViewModel. Dagger supplies six providers at
 * construction, and the SavedStateHandle arrives only at runtime through get(handle). Each get
 * call pulls a value from every provider and passes them to newInstance, in the same order as the
 * view model constructor. PositionEditorViewModel_Factory_Impl wraps this class to expose it as
 * PositionEditorViewModel.Factory.
 */
package com.evdano.mobile.pos.view.cheque.editor;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.cheque.editor.feature.PositionEditorActor;
import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewStateMapper;
import com.evdano.mobile.pos.view.cheque.editor.viewstate.SalePositionCodeListViewStateMapper;
import com.evdano.mobile.pos.view.cheque.editor.viewstate.SalePositionScannerViewStateMapper;

import dagger.internal.Provider;

import java.util.Optional;

public final class PositionEditorViewModel_Factory {
  /**
   * Optional screen arguments, an assortment index string and a position number; either may be
   * empty.
   */
  private final Provider<Optional<String>> assortmentIndexArgProvider;

  private final Provider<Optional<Integer>> assortmentPositionArgProvider;

  private final Provider<PositionEditorViewStateMapper> positionEditorViewStateMapperProvider;

  private final Provider<SalePositionCodeListViewStateMapper> codeListViewStateMapperProvider;

  private final Provider<SalePositionScannerViewStateMapper> scannerViewStateMapperProvider;

  private final Provider<PositionEditorActor> actorProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public PositionEditorViewModel_Factory(
      Provider<Optional<String>> assortmentIndexArgProvider,
      Provider<Optional<Integer>> assortmentPositionArgProvider,
      Provider<PositionEditorViewStateMapper> positionEditorViewStateMapperProvider,
      Provider<SalePositionCodeListViewStateMapper> codeListViewStateMapperProvider,
      Provider<SalePositionScannerViewStateMapper> scannerViewStateMapperProvider,
      Provider<PositionEditorActor> actorProvider) {
    this.assortmentIndexArgProvider = assortmentIndexArgProvider;
    this.assortmentPositionArgProvider = assortmentPositionArgProvider;
    this.positionEditorViewStateMapperProvider = positionEditorViewStateMapperProvider;
    this.codeListViewStateMapperProvider = codeListViewStateMapperProvider;
    this.scannerViewStateMapperProvider = scannerViewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Each call resolves every provider again, so each view model gets whatever the providers return
   * at that moment, together with the given handle.
   */
  public PositionEditorViewModel get(SavedStateHandle handle) {
    return newInstance(assortmentIndexArgProvider.get(), assortmentPositionArgProvider.get(), positionEditorViewStateMapperProvider.get(), codeListViewStateMapperProvider.get(), scannerViewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  /**
   * Static entry point that Dagger uses to build this factory; it is the same as calling the
   * constructor.
   */
  public static PositionEditorViewModel_Factory create(
      Provider<Optional<String>> assortmentIndexArgProvider,
      Provider<Optional<Integer>> assortmentPositionArgProvider,
      Provider<PositionEditorViewStateMapper> positionEditorViewStateMapperProvider,
      Provider<SalePositionCodeListViewStateMapper> codeListViewStateMapperProvider,
      Provider<SalePositionScannerViewStateMapper> scannerViewStateMapperProvider,
      Provider<PositionEditorActor> actorProvider) {
    return new PositionEditorViewModel_Factory(assortmentIndexArgProvider, assortmentPositionArgProvider, positionEditorViewStateMapperProvider, codeListViewStateMapperProvider, scannerViewStateMapperProvider, actorProvider);
  }

  /**
   * Creates the view model directly from resolved values. The argument order must match
   * PositionEditorViewModel's constructor, because several parameters could be mistaken for one
   * another if swapped.
   */
  public static PositionEditorViewModel newInstance(Optional<String> assortmentIndexArg,
      Optional<Integer> assortmentPositionArg,
      PositionEditorViewStateMapper positionEditorViewStateMapper,
      SalePositionCodeListViewStateMapper codeListViewStateMapper,
      SalePositionScannerViewStateMapper scannerViewStateMapper, PositionEditorActor actor,
      SavedStateHandle handle) {
    return new PositionEditorViewModel(assortmentIndexArg, assortmentPositionArg, positionEditorViewStateMapper, codeListViewStateMapper, scannerViewStateMapper, actor, handle);
  }
}
