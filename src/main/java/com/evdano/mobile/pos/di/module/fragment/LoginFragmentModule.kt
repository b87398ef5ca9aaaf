/*
 * Maps the login presenter interface to LoginPresenter, with one instance kept per component
 * carrying LoginFragmentv2ScopeNew.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.LoginFragmentv2ScopeNew
import com.evdano.mobile.pos.presenter.LoginPresenter
import com.evdano.mobile.pos.view.login.LoginProtocol

import dagger.Binds
import dagger.Module

@Module
interface LoginFragmentModule {

    @Binds
    @LoginFragmentv2ScopeNew
    fun loginActivityPresenter(presenter: LoginPresenter): LoginProtocol.LoginPresenter

}
