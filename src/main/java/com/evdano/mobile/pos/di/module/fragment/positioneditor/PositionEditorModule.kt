/*
 * Builds the graph for PositionEditorFragment. It includes the shared editor graph and fills both
 * optional slots from PositionEditorFragmentArgs, so here the index and position Optionals are
 * present. It also provides a scoped coordinator tied to the fragment.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor

import com.evdano.mobile.pos.di.AssortmentIndex
import com.evdano.mobile.pos.di.AssortmentPosition
import com.evdano.mobile.pos.di.PositionEditorFragmentScope
import com.evdano.mobile.pos.view.cheque.editor.coordinator.IPositionEditorCoordinator
import com.evdano.mobile.pos.view.cheque.editor.coordinator.PositionEditorCoordinator
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragmentArgs
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        PositionEditorGraphModule::class
    ]
)
abstract class PositionEditorModule {

    companion object {

        /**
         * This provider is unscoped, so the bundle is parsed again each time the index or position
         * is injected. Both providers throw if the fragment has no arguments.
         */
        @Provides
        @AssortmentIndex
        fun providesAssortmentIndex(fragment: PositionEditorFragment): String {
            return fragment.requireArguments().let { PositionEditorFragmentArgs.fromBundle(it).index }
        }

        @Provides
        @AssortmentPosition
        fun providesAssortmentPosition(fragment: PositionEditorFragment): Int {
            return fragment.requireArguments().let { PositionEditorFragmentArgs.fromBundle(it).position }
        }

        /**
         * There is one coordinator per PositionEditorFragmentScope instance, built around the
         * fragment it drives.
         */
        @Provides
        @PositionEditorFragmentScope
        fun coordinator(
            fragment: PositionEditorFragment
        ) : IPositionEditorCoordinator = PositionEditorCoordinator(fragment)
    }
}
