/*
 * Implemented by the application; HelpFragment casts the application to this type to obtain the
 * subcomponent factory.
 */
package com.evdano.mobile.help.di

interface FeatureHelpSubcomponentProvider {

    fun provideHelp(): FeatureHelpSubcomponent.Factory

}
