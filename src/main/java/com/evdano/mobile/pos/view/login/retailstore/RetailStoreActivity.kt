/*
 * Hosts the retail store picker: it reads a RetailStoresList from its launching intent, shows a
 * RetailStoreFragment for it and finishes with a result. The fragment calls back through
 * RetailStoreActivityInterface to set the toolbar title, to finish with the chosen store's msId
 * under RETAIL_STORE_MS_ID with RESULT_OK, or to finish without setting a result, which the caller
 * receives as RESULT_CANCELED.
 */
package com.evdano.mobile.pos.view.login.retailstore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.databinding.BaseActivityBinding

class RetailStoreActivity : BaseActivity(), RetailStoreActivityInterface {

    lateinit var binding: BaseActivityBinding

    companion object {
        const val REQUEST = 10
        const val RETAIL_STORES_CONTAINER = "container"
        const val RETAIL_STORE_MS_ID = "password"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // A missing extra, or one of another type, gives null through the safe cast, and that null
        // is still passed on to the fragment.
        val list = intent?.getSerializableExtra(RETAIL_STORES_CONTAINER) as? RetailStoresList
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.custom_fade_in,
                        R.anim.custom_fade_out
                )
                .replace(R.id.content_frame, RetailStoreFragment.newInstance(list))
                .commit()
    }

    override fun setActivityTitle(title: String?) {
        binding.appBarMain.mainFieldToolbarTitle.text = title
    }

    /**
     * The caller reads the chosen store's msId from the result intent under the RETAIL_STORE_MS_ID
     * key.
     */
    override fun closeScreenWithSuccess(msId: String?, mode: Settings.CodeValidationMode) {
        val intent = Intent()
        intent.putExtra(RETAIL_STORE_MS_ID, msId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun closeScreen() {
        finish()
    }


}
