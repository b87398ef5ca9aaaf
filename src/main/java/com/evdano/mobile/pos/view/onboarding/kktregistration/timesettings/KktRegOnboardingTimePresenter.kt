/*
 * Gives the time screen a time zone label and a formatted date and time, both on a periodic timer
 * started in subscribe and whenever the fragment calls updateDateTime. The next-button click is
 * sent on to the registration onboarding screen.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.timesettings

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.view.onboarding.kktregistration.KktRegOnboardingScreenType
import com.evdano.mobile.pos.view.onboarding.kktregistration.base.KktRegOnboardingBasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class KktRegOnboardingTimePresenter : KktRegOnboardingBasePresenter(), KktRegOnboardingTimeProtocol.OnboardingKktRegTimePresenter {

    var view: KktRegOnboardingTimeProtocol.OnboardingKktRegTimeView? = null


    override fun subscribe() {
        super.subscribe()
        // Refresh the shown date and time every 30 seconds
        mSubscription.add(
            Observable.interval(30_000, TimeUnit.MILLISECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Ticks arrive on the main thread because of observeOn, so the view's text can
                    // be set here.
                    updateDateTime()
                })
    }

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        view = v as KktRegOnboardingTimeProtocol.OnboardingKktRegTimeView
    }

    override fun onNextButtonClicked() {
        view?.nextScreen(KktRegOnboardingScreenType.KKT_REGISTRATION_ON_BOARDING)
    }

    override fun updateDateTime() {
        val timeZone: String = getCurrentTimeZone()
        val dateTime: String = getCurrentDateTime()
        view?.setDateTimeFields(timeZone, dateTime)
    }

    private fun getCurrentTimeZone(): String {
        val currentUserTimeZone = GregorianCalendar().timeZone
        // rawOffset leaves out daylight saving, and the conversion drops minutes, truncating
        // toward zero: 10,800,000 ms gives 3, 19,800,000 ms (five and a half hours) gives 5, and
        // -12,600,000 ms gives -3.
        val hours = TimeUnit.HOURS.convert(currentUserTimeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)
        // Negative hours already carry a minus sign, so they get plain "GMT": -5 becomes "GMT-5",
        // while 0 becomes "GMT+0".
        return (if (hours >= 0) "GMT+" else "GMT") + hours
    }

    private fun getCurrentDateTime(): String {
        val currentTime = Calendar.getInstance().time
        // Day, month, four-digit year, then 24-hour hours and minutes.
        return DateFormatter.dateFormat(currentTime, "dd.MM.yyyy HH:mm")
    }
}
