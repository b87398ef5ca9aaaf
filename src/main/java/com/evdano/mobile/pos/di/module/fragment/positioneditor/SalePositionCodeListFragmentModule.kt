/*
 * Wires the sale position code list fragment: a code list adapter that reports to the fragment's
 * listener, plus a scoped coordinator. It includes the shared editor graph but binds neither an
 * assortment index nor a position. Those Optionals are empty unless something else in the
 * component supplies them.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor

import com.evdano.mobile.pos.di.SalePositionCodeListFragmentScope
import com.evdano.mobile.pos.di.Wiring
import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionCodeListCoordinator
import com.evdano.mobile.pos.view.cheque.editor.coordinator.SalePositionCodeListCoordinator
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragment
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter.MarkingCodeListListener
import dagger.Module
import dagger.Provides

@Module(includes = [PositionEditorGraphModule::class])
object SalePositionCodeListFragmentModule {

    @Provides
    @Wiring
    fun codeListAdapterListener(fragment: SalePositionCodeListFragment): MarkingCodeListListener =
        fragment.codeListAdapterListener

    /**
     * This provider is unscoped, so each injection creates a new adapter. true is passed as the
     * constructor's second argument.
     */
    @Provides
    fun codeListAdapter(
        @Wiring listener: MarkingCodeListListener
    ) = MarkingCodeListAdapter(listener, true)

    /**
     * The coordinator is cached for the lifetime of SalePositionCodeListFragmentScope.
     */
    @SalePositionCodeListFragmentScope
    @Provides
    fun coordinator(fragment: SalePositionCodeListFragment): ISalePositionCodeListCoordinator {
        return SalePositionCodeListCoordinator(fragment)
    }
}
