/*
 * The help feature's Dagger subcomponent joins three modules under HelpFeatureScope and injects
 * both fragments. Its factory takes no arguments, so any other dependencies come from the parent
 * graph.
 */
package com.evdano.mobile.help.di

import com.evdano.mobile.help.HelpFragment
import com.evdano.mobile.help.support_chat.SupportChatFragment

import dagger.Subcomponent

@HelpFeatureScope
@Subcomponent(
    modules = [
        FeatureHelpModule::class,
        SupportChatFragmentModule::class,
        UseCaseModule::class
    ]
)
interface FeatureHelpSubcomponent {

    fun inject(fragment: HelpFragment)

    fun inject(fragment: SupportChatFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FeatureHelpSubcomponent
    }
}
