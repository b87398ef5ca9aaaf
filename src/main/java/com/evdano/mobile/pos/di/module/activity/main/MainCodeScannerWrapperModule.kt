/*
 * Declares dagger-android injectors for two mock scanner fragments, each built as its own
 * subcomponent from its matching module; MainActivityModule pulls both in through includes.
 */
package com.evdano.mobile.pos.di.module.activity.main

import com.evdano.mobile.pos.di.MockCodeScanFragmentScope
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerDefaultFragment
import com.evdano.mobile.pos.view.main.codeScanner.textinput.MockCodeScannerMainFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Модуль, который биндит эти 2 фрагмента
 */
@Module
abstract class MainCodeScannerWrapperModule {
    @ContributesAndroidInjector(
        modules = [
            MockCodeScannerDefaultFragmentModule::class
        ]
    )
    @MockCodeScanFragmentScope
    abstract fun contributeMockCodeScannerFragment(): MockCodeScannerDefaultFragment

    @ContributesAndroidInjector(
        modules = [
            MockCodeScannerMainFragmentModule::class
        ]
    )
    /**
     * Both contributions share this scope annotation but build separate sibling subcomponents, so
     * scoped objects such as the scanner mode are never shared between the two fragments.
     */
    @MockCodeScanFragmentScope
    abstract fun contributeCodeScannerFragment(): MockCodeScannerMainFragment
}
