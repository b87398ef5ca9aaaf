/*
 * Builds the graph for the sale position scanner fragment. One CodeScannerRelay is created per
 * SalePositionScannerFragmentScope and exposed as ICodeScannerRelay, so this graph and the code
 * scanner child subcomponent share a single relay. The tab adapter is built from the fragment, the
 * scanner mode in its navigation arguments and the page factory from
 * SalePositionScannerFactoryModule. A scoped coordinator wraps the fragment.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor

import com.evdano.mobile.pos.di.CodeScanFragmentScope
import com.evdano.mobile.pos.di.SalePositionScannerFragmentScope
import com.evdano.mobile.pos.di.ScannerInternal
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule
import com.evdano.mobile.pos.view.cheque.editor.adapter.SalePositionScannerTabsAdapter
import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionScannerCoordinator
import com.evdano.mobile.pos.view.cheque.editor.coordinator.SalePositionScannerCoordinator
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragmentArgs
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerRelay
import com.evdano.mobile.pos.view.main.codeScanner.ICodeScannerRelay
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        PositionEditorGraphModule::class,
        SalePositionScannerFactoryModule::class
    ]
)
abstract class SalePositionScannerFragmentModule {

    /**
     * This is the child subcomponent for the embedded CodeScannerFragment.Default. It inherits
     * this graph's bindings, including the shared ICodeScannerRelay.
     */
    @ContributesAndroidInjector(modules = [CodeScannerFragmentModule::class])
    @CodeScanFragmentScope
    abstract fun contributeCodeScannerFragment(): CodeScannerFragment.Default

    @Binds
    abstract fun scannerEventRelayByInterface(
        @ScannerInternal relay: CodeScannerRelay
    ) : ICodeScannerRelay

    companion object {

        @Provides
        @ScannerInternal
        @SalePositionScannerFragmentScope
        fun scannerEventRelay() = CodeScannerRelay()

        /**
         * This provider is unscoped, so each injection builds a new adapter and reads scannerMode
         * from the arguments again.
         */
        @Provides
        fun viewPagerAdapter(
            fragment: SalePositionScannerFragment,
            stubFragmentFactory: IMarkingPageFragmentFactory
        ): SalePositionScannerTabsAdapter {
            // requireArguments throws when no bundle is attached. Otherwise fromBundle is applied
            // as a function reference to extract the mode.
            val mode = fragment.requireArguments()
                .let(SalePositionScannerFragmentArgs::fromBundle)
                .scannerMode
            return SalePositionScannerTabsAdapter(
                fragment,
                mode,
                stubFragmentFactory,
            )
        }

        /**
         * One coordinator is cached per SalePositionScannerFragmentScope instance, wrapping the
         * scanner fragment.
         */
        @SalePositionScannerFragmentScope
        @Provides
        fun coordinator(
            fragment: SalePositionScannerFragment,
        ): ISalePositionScannerCoordinator = SalePositionScannerCoordinator(fragment)
    }
}
