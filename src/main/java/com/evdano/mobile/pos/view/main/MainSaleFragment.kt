/*
 * Hosts the main sale screen. The layout comes from FragmentMainSaleBinding, and toolbar setup is
 * handed to the NoActivityToolbar default, so no activity action bar is shown. The lateinit module
 * configuration must be injected before it is read, or access throws.
 */
package com.evdano.mobile.pos.view.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.databinding.FragmentMainSaleBinding
import javax.inject.Inject

class MainSaleFragment: BaseFragment<ViewBinding>(), NoActivityToolbar {
    @Inject
    lateinit var moduleConfiguration: ModuleConfiguration

    /**
     * В данном фрагменте нет экшнбара
     */
    override fun initToolbar() {
        super<NoActivityToolbar>.initToolbar()
    }

    /**
     * Кидаем в контрол бинд нашего лэйаута
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentMainSaleBinding.inflate(inflater, container, false)
}
