/*
 * Contract between the limit-reached fragment and its presenter. The view exposes closing, link
 * opening and text display, and the presenter receives both button clicks.
 */
package com.evdano.mobile.pos.view.limitreached

import android.net.Uri
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

interface LimitReachedProtocol {

    interface IView: BaseView<IPresenter> {
        fun closeScreen()
        fun showLink(link: Uri)
        fun setText(errorText: String)
    }

    interface IPresenter: Presenter {
        fun onChooseTariffClick()
        fun onResumeClick()
    }
}
