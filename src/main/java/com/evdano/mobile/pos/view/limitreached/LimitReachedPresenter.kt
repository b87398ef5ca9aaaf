/*
 * Holds the limit-reached logic. On subscribe it formats the stored entity text into the message
 * resource and sends it to the view, and it turns each button click into a view call that closes
 * the screen or opens the tariff page.
 */
package com.evdano.mobile.pos.view.limitreached

import android.content.Context
import android.net.Uri
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView

class LimitReachedPresenter(
    private val context: Context?,
    private val errorEntityText: String,
) : BasePresenter(null), LimitReachedProtocol.IPresenter {

    private var view: LimitReachedProtocol.IView? = null

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // This unchecked cast throws if the view does not implement IView.
        this.view = view as LimitReachedProtocol.IView
    }

    override fun subscribe() {
        super.subscribe()
        // With a null context no text is set, and the view keeps its layout text.
        context?.getString(R.string.limit_reached_text_error, errorEntityText)?.let {
            view?.setText(it)
        }
    }

    override fun onResumeClick() {
        view?.closeScreen()
    }

    override fun onChooseTariffClick() {
        view?.showLink(Uri.parse(CHOOSE_TARIFF_URL))
    }

    companion object {
        private const val CHOOSE_TARIFF_URL = "https://online.retail-cloud.example/app/#payments"
    }
}
