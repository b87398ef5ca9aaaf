/*
 * Drives the screen flow of the registration wizard inside one activity. navigateOn wraps each
 * screen's fragment swap in a MoveEvent, pushes it on a back stack and emits it. emit hands events
 * to a serialized processor when someone listens, and parks them in a queue otherwise. subscribe
 * replays the parked events first, then live ones, running each action on the main thread, and
 * setFragment posts the actual replace into the container given to initRouter. Events can only
 * change the screen once initRouter or subscribe has supplied an activity.
 */
package com.evdano.mobile.pos.common.navigation

import android.os.Handler
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.view.settings.orangebox.KktRegistrationActivityInterface
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.features.KktRegFeaturesFragment
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegFinishFragment
import com.evdano.mobile.pos.view.settings.orangebox.fiscalmode.KktRegFiscalModeFragment
import com.evdano.mobile.pos.view.settings.orangebox.fnscreen.FnFragment
import com.evdano.mobile.pos.view.settings.orangebox.number.KktRegNumberFragment
import com.evdano.mobile.pos.view.settings.orangebox.ofdparameters.KktRegOfdParametersFragment
import com.evdano.mobile.pos.view.settings.orangebox.organization.KktRegOrganizationFragment
import com.evdano.mobile.pos.view.settings.orangebox.parameters.ParametersFragment
import com.evdano.mobile.pos.view.settings.orangebox.paymentplace.KktRegPaymentPlaceFragment
import com.evdano.mobile.pos.view.settings.orangebox.reason.KktRegReasonFragment
import com.evdano.mobile.pos.view.settings.orangebox.taxsystem.KktRegTaxSystemFragment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.ConcurrentLinkedQueue

object KktRegistrationRouter {

    /**
     * Pairs a screen with the work that shows it. Going back re-runs the same event, so the action
     * must be repeatable.
     */
    class MoveEvent(val screen: KktRegistrationScreenType, val action: () -> Unit)

    /**
     * Created with no looper argument, so it posts to the looper of the thread that first
     * initialises this object.
     */
    private val handler = Handler()
    /**
     * Held weakly, so it does not keep the activity from being collected; get() can return null,
     * and each use goes through safe calls.
     */
    private var activity: WeakReference<BaseActivity>? = null
    /**
     * Holds events emitted while nobody is subscribed, in arrival order, until the next subscribe
     * drains it.
     */
    private val queue = ConcurrentLinkedQueue<MoveEvent>()
    private val backStack = Stack<MoveEvent>()
    /**
     * Stays -1 until initRouter sets the real container view id.
     */
    private var containerId: Int = -1
    /**
     * Serialized so onNext may be called from several threads. A PublishProcessor keeps nothing
     * for late subscribers, which is why the queue exists.
     */
    private val eventsProcessor: FlowableProcessor<MoveEvent> = PublishProcessor.create<MoveEvent>().toSerialized()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Falls back to PARAMETERS when the stack is empty, for example after finishActivity has
     * cleared it.
     */
    val currentScreen get() = backStack.lastOrNull()?.screen ?: KktRegistrationScreenType.PARAMETERS

    fun initRouter(activity: BaseActivity, containerId: Int) {
        this.activity = WeakReference(activity)
        this.containerId = containerId
    }

    /**
     * Returns null when the stack holds at most one screen. Otherwise the lambda drops the top and
     * re-emits the one below. With [PARAMETERS, NUMBER] it pops NUMBER and replays the PARAMETERS
     * event, which builds a fresh fragment from the params captured on the first visit.
     */
    fun previouslyScreenAction(): (() -> Unit)? {
        return if (backStack.size > 1) {
            {
                backStack.pop()
                emit(backStack.lastElement())
            }
        } else {
            null
        }
    }

    /**
     * The NONE event is emitted but not pushed, so the emptied stack stays empty.
     */
    fun finishActivity() {
        backStack.clear()
        emit(MoveEvent(KktRegistrationScreenType.NONE) {
            activity?.get()?.finish()
        })
    }

    /**
     * Each call adds another subscription to the composite; unsubscribe clears them all.
     */
    fun subscribe(activity: BaseActivity) {
        this.activity = WeakReference(activity)
        compositeDisposable.add(eventsFlowable()
                .subscribe { it.action() })
    }

    fun unsubscribe() {
        compositeDisposable.clear()
    }

    /**
     * Drains the queue into a list, skipping the null that poll returns on an empty queue.
     * startWith delivers these parked events before live ones.
     */
    private fun eventsFlowable(): Flowable<MoveEvent> {
        val initialEvents = mutableListOf<MoveEvent>().apply {
            do {
                val event = queue.poll()
                if (event != null) {
                    add(event)
                }
            } while (!queue.isEmpty())
        }
        return eventsProcessor.startWith(initialEvents).observeOn(AndroidSchedulers.mainThread())
    }

    fun navigateOn(screenType: KktRegistrationScreenType, vararg params: Serializable) {
        // NONE has no fragment and never goes on the stack.
        if (screenType == KktRegistrationScreenType.NONE) {
            return
        }
        val moveEvent = MoveEvent(screenType) {
            when (screenType) {
                KktRegistrationScreenType.PARAMETERS -> {
                    // PARAMETERS and FINISH need their state as the first param. A missing or
                    // wrongly typed one throws when the action runs, not here.
                    setFragment(ParametersFragment.newInstance(params[0] as RegScreenState),
                            screenType)
                }
                KktRegistrationScreenType.NUMBER -> {
                    setFragment(KktRegNumberFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.ORGANIZATION -> {
                    setFragment(KktRegOrganizationFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.PAYMENT_PLACE -> {
                    setFragment(KktRegPaymentPlaceFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.TAX_SYSTEM -> {
                    setFragment(KktRegTaxSystemFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.FEATURES -> {
                    setFragment(KktRegFeaturesFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.FISCAL_MODE -> {
                    setFragment(KktRegFiscalModeFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.OFD_PARAMETERS -> {
                    setFragment(KktRegOfdParametersFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.REASON -> {
                    setFragment(KktRegReasonFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.FN -> {
                    setFragment(FnFragment.newInstance(), screenType)
                }
                KktRegistrationScreenType.FINISH -> {
                    setFragment(KktRegFinishFragment.newInstance(params[0] as RegFinishScreenState),
                            screenType)
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // Pushed before emitting, so the screen is already on the stack when its action runs.
        backStack.push(moveEvent)
        emit(moveEvent)
    }

    private fun emit(moveEvent: MoveEvent) {
        // A PublishProcessor with no subscriber would drop the event, so the event is queued
        // instead.
        if (eventsProcessor.hasSubscribers()) {
            eventsProcessor.onNext(moveEvent)
        } else {
            queue.add(moveEvent)
        }
    }

    private fun setFragment(fragment: BaseFragment<KktRegistrationActivityInterface>, screenType: KktRegistrationScreenType) {
        // Posting defers the transaction to a later pass of the looper; if the activity is gone by
        // then, nothing happens.
        handler.post {
            activity?.get()?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                // The tag is the screen's enum name, so the fragment can be looked up by
                // screenType.name.
                replace(containerId, fragment, screenType.name)
                commit()
            }
        }
    }


}
