/*
 * Hosts one fragment that shows a limit-reached message and closes when told to. Callers launch it
 * through startActivity with the entity text, which travels as an intent extra, is read in
 * onCreate and is passed on as a fragment argument. The fragment's closeScreen call finishes the
 * activity.
 */
package com.evdano.mobile.pos.view.limitreached

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity

class LimitReachedActivity: BaseActivity(), LimitReachedActivityInterface {
    companion object {
        private const val KEY_ERROR_ENTITY_TEXT = "errorEntityText"

        @JvmStatic
        fun startActivity(activity: Activity, errorEntityText: String){
            val intent = Intent(activity, LimitReachedActivity::class.java)
            intent.run {
                putExtra(KEY_ERROR_ENTITY_TEXT, errorEntityText)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_limit_reached)

        // A missing extra becomes an empty string, so the fragment is still created.
        val errorEntityText = intent?.getStringExtra(KEY_ERROR_ENTITY_TEXT) ?: ""

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.content_frame,
                LimitReachedFragment.newInstance(errorEntityText),
                "LimitReachedFragment"
            ).commit()
        }
    }

    /**
     * Left empty, so title requests through this interface leave the activity unchanged.
     */
    override fun setActivityTitle(title: String?) {}

    override fun closeScreen() {
        finish()
    }
}
