/*
 * Base for the app's activities: it sets up edge-to-edge drawing with default inset padding, shows
 * a shared progress spinner while pinning screen rotation, shows error dialogs and snackbars, and
 * routes hardware keys to Flow collectors. onCreate sets the bar icon style. onPostCreate pads the
 * layout root after the subclass has set its layout, and setContentView records the layout id that
 * later decides whether rotation may be locked. Key handlers check the sets registered through
 * observeKeyEvents and emit into one shared flow instead of passing the key on. onStart registers
 * the activity as the KKM device listener, and after the first start no back handler may be set.
 */
package com.evdano.mobile.pos.common

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog
import com.evdano.mobile.pos.common.keylistener.KeyboardEvent
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onCompletion

abstract class BaseActivity : DaggerAppCompatActivity(), BaseFragmentInterface,
	IKkmDeviceManager.KkmDeviceConnectionListener {
	
	companion object {
		private const val ERROR_DIALOG_TAG = "error"
	}
	
	@Inject
    internal lateinit var kmDeviceManager: IKkmDeviceManager

	/**
	 * Recorded by setContentView(Int). It stays null if the layout was set another way, and then
	 * rotation locking is disabled.
	 */
	private var layoutId: Int? = null
	private var mProgressDialog: ProgressDialog? = null
	/**
	 * Set when the error dialog could not be shown; onResume retries with mShowErrorMsg. Only the
	 * last message is kept.
	 */
	private var mShowErrorDialog: Boolean = false
	/**
	 * These two guard setOnBackPressedHandler, which may run once and only before the first
	 * onStart.
	 */
	private var wasOnBackCallbackSet = false
	private var wasStartedBefore = false
	private var mShowErrorMsg: String = ""

	/**
	 * Key-code sets of active observeKeyEvents collectors, in registration order.
	 */
	private val capturedKeyCodes: MutableList<Set<Int>> = mutableListOf()
	/**
	 * With no replay, a collector only gets keys pressed after it subscribes. Up to 512
	 * undelivered events are buffered; past that, tryEmit drops the newest event instead of
	 * blocking the UI thread.
	 */
	private val keyEvents = MutableSharedFlow<KeyboardEvent>(
		replay = 0,
		extraBufferCapacity = 512,
		onBufferOverflow = BufferOverflow.DROP_LATEST
	)

	/**
	 * True asks for dark bar icons, suited to a light background; override for dark screens.
	 */
	protected open fun isLightStatusBar() = true
	protected open fun isLightNavigationBar() = true
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
		WindowInsetsControllerCompat(window, window.decorView).also { controller ->
			controller.isAppearanceLightStatusBars = isLightStatusBar()
			controller.isAppearanceLightNavigationBars = isLightNavigationBar()
		}
	}

	/**
	 * Runs after the subclass onCreate has called setContentView, so edgeToEdgeRootView can find
	 * the layout root.
	 */
	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		setupDefaultEdgeToEdgeInsets()
	}

	/**
	 * Override and return the root `View` of the screen layout (the layout that was set
	 * via `setContentView`) if the inset handling responsibility is delegated to this activity.
	 * Return `null` if views consume insets individually.
	 *
	 * By default the first child of `android.R.id.content` is used.
	 */
	protected open fun edgeToEdgeRootView(): View? =
		findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0)

	/**
	 * Default edge-to-edge insets listener: pads the content root view by the maximum of
	 * system bars and display cutout insets on all four sides.
	 *
	 * A subclass may override [edgeToEdgeRootView] to return `null` to opt out of this
	 * handling.
	 */
	private fun setupDefaultEdgeToEdgeInsets() {
		val rootView = edgeToEdgeRootView() ?: return
		ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
			val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
			val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
			// Each side takes the larger inset: a status bar top of 24 and a cutout top of 32 give
			// a top padding of 32.
			val combined = Insets.max(systemBars, cutout)
			view.updatePadding(
				left = combined.left,
				top = combined.top,
				right = combined.right,
				bottom = combined.bottom
			)
			// Consumed so views inside the root do not pad themselves a second time.
			WindowInsetsCompat.CONSUMED
		}
	}

	/**
	 * Each call registers its own set, and this activity consumes those keys until the returned
	 * flow completes, for example when the collecting coroutine is cancelled. Every collector
	 * receives events for all captured keys, not just its own set.
	 */
	fun observeKeyEvents(keyCodes: Set<Int>): Flow<KeyboardEvent> {
		capturedKeyCodes.add(keyCodes)
		
		return keyEvents.asSharedFlow().onCompletion {
			// Matches by identity, not equality, so two collectors with equal sets each remove
			// only their own entry.
			val index = capturedKeyCodes.indexOfFirst { it === keyCodes }
			capturedKeyCodes.removeAt(index)
		}
	}
	
	override fun showProgressDialog() {
		if (isFinishing) {
			return
		}
		//Lock screen during spinner visibility if possible
		val lockScreenIsSet = lockScreenOrientation(true)
		// One dialog is built on first use and reused afterwards.
		if (mProgressDialog == null) {
			mProgressDialog = ProgressDialog(this)
			mProgressDialog?.apply {
				isIndeterminate = true
				setMessage(null)
				setOnCancelListener(null)
				setCancelable(false)
				// show() comes before the window and content changes because the dialog builds its
				// own views when it is first shown.
				show()
				window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				setContentView(R.layout.progressbar_layout_2)
			}
		} else {
			mProgressDialog?.show()
		}
		//On Android 8.0 without an orientation lock, hide the progress dialog after a timeout
		if (!lockScreenIsSet && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			// After 20 seconds the spinner is hidden, unless the activity has already been
			// destroyed.
			Handler(Looper.getMainLooper()).postDelayed({
				if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
					hideProgressDialog()
				}
			}, 20000L)
		}
	}

	fun isLandscapeTablet() = resources.getBoolean(R.bool.isTabletAndLandscape)

	override fun hideProgressDialog() {
		// The dialog is dismissed but not cleared, so the next showProgressDialog reuses it.
		mProgressDialog?.dismiss()
		//unlock screen rotation
		lockScreenOrientation(false)
	}

	override fun setContentView(layoutResID: Int) {
		super.setContentView(layoutResID)
		this.layoutId = layoutResID
	}
	
	protected fun showKeyboard(editText: EditText) {
		editText.requestFocus()
		val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
	}
	
	protected fun hideKeyboard() {
		val view = currentFocus ?: return
		view.clearFocus()
		val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * Lock pins the current axis with the sensor variant, so the device may still flip 180
	 * degrees; unlock hands control back with UNSPECIFIED. The result tells whether locking was
	 * attempted, not whether it worked: a caught error still returns true.
	 */
	fun lockScreenOrientation(lock: Boolean): Boolean {
		val isLockScreenPossible = isLockScreenPossible()
		if (isLockScreenPossible) {
			try {
				val curOrientation =
					if (lock) {
						val tabletLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE
						if (tabletLandscape) {
							ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
						} else {
							ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
						}
					} else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
				requestedOrientation = curOrientation
			} catch (e: Throwable) {
				Logger.e(javaClass.simpleName, "orientation lock error", e)
			}
		}
		return isLockScreenPossible
	}

	private fun isLockScreenPossible(): Boolean {
		//no lock for the dialog layout and, on Android 8.0, for dialog-themed activities
		val isLockScreenPossible = layoutId != null &&
				layoutId != R.layout.base_activity_dailog &&
				!(Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
						resources.getBoolOr(R.bool.isDialogThemeRes, false))
		return isLockScreenPossible
	}

	override fun openLoginScreen() {
		val i = Intent(this, LoginActivity::class.java)
		// Passes type=reauth to LoginActivity. The current activity is left running.
		i.putExtra("type", "reauth")
		startActivity(i)
	}

	override fun showErrorDialog(errorMsg: String) {
		val errorDialog =
			InfoFragmentDialog.newInstance(errorMsg, ERROR_DIALOG_TAG,
				getString(R.string.dialog_ok_button)
			) { _, _ -> }
		// show throws IllegalStateException once the fragment state is saved; the message is then
		// kept and shown in onResume.
		try {
			errorDialog.show(supportFragmentManager, ERROR_DIALOG_TAG)
		} catch (ex: IllegalStateException) {
			mShowErrorDialog = true
			mShowErrorMsg = errorMsg
		}
	}

	override fun onResume() {
		super.onResume()
		if (mShowErrorDialog) {
			// Cleared before the retry, so a second failure sets the flag again instead of
			// looping.
			mShowErrorDialog = false
			showErrorDialog(mShowErrorMsg)
		}
	}

	@CallSuper
	override fun onStart() {
		super.onStart()
		// Registered on every start, not only the first.
		kmDeviceManager.setListener(this)
		wasStartedBefore = true
	}

	override fun onKkmConnectionError(message: String) {
		val snackbarView =
			layoutInflater.inflate(R.layout.snackbar_kkm_not_connected, null)
		val tvError = snackbarView.findViewById<TextView>(R.id.no_header)
		tvError.text = message
		CustomLayoutSnackbar
			.make(findViewById(android.R.id.content), Snackbar.LENGTH_LONG, snackbarView)
			.show()
	}

	/**
	 * The title is hidden so only the body shows; a null body shows empty text.
	 */
	fun showShackbar(body: String?, view: View) {
		val snackView = layoutInflater.inflate(R.layout.snackbar_error_layout, null)
		val bodyTv = snackView.findViewById<TextView>(R.id.no_barcode)
		val titleTv = snackView.findViewById<TextView>(R.id.no_header)
		titleTv.visibility = View.GONE
		
		bodyTv.text = body
		
		val snackbar = CustomLayoutSnackbar.make(view, Snackbar.LENGTH_LONG, snackView)
		snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
		})
		snackbar.show()
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// The first set holding the key wins. The key is consumed even when no one collects, and
		// it never reaches super.
		capturedKeyCodes.forEach { keyCodes ->
			if (keyCodes.contains(keyCode)) {
				keyEvents.tryEmit(KeyboardEvent.KeyDown(keyCode, event))
				return true
			}
		}
		
		return super.onKeyDown(keyCode, event)
	}

	override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
		// Same routing as onKeyDown, for key releases.
		capturedKeyCodes.forEach { keyCodes ->
			if (keyCodes.contains(keyCode)) {
				keyEvents.tryEmit(KeyboardEvent.KeyUp(keyCode, event))
				return true
			}
		}
		
		return super.onKeyUp(keyCode, event)
	}

	override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
		// Same routing as onKeyDown, for long presses.
		capturedKeyCodes.forEach { keyCodes ->
			if (keyCodes.contains(keyCode)) {
				keyEvents.tryEmit(KeyboardEvent.KeyLongPress(keyCode, event))
				return true
			}
		}
		
		return super.onKeyLongPress(keyCode, event)
	}

	@Suppress("OVERRIDE_DEPRECATION")
	override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent): Boolean {
		// Same routing as onKeyDown, with the repeat count passed through.
		capturedKeyCodes.forEach { keyCodes ->
			if (keyCodes.contains(keyCode)) {
				keyEvents.tryEmit(KeyboardEvent.KeyMultiple(keyCode, repeatCount, event))
				return true
			}
		}

		return super.onKeyMultiple(keyCode, repeatCount, event)
	}

	@Suppress("unused")
	protected fun setOnBackPressedHandler(callback: OnBackPressedContext.() -> Unit) {
		// Must run before the first onStart, for example in onCreate, and at most once; otherwise
		// it throws.
		if (wasStartedBefore || wasOnBackCallbackSet) {
			throw IllegalStateException("called in a wrong state")
		}
		onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
			// Created once per callback, so every back press gets the same context.
			private val cachedContext = OnBackPressedContext(this)
			override fun handleOnBackPressed() {
				callback.invoke(cachedContext)
			}
		})
		wasOnBackCallbackSet = true
	}

	/**
	 * Lets Java callers pass a Runnable. The same once-before-onStart rule applies.
	 */
	protected fun setOnBackPressedHandlerJava(callback: Runnable) {
		setOnBackPressedHandler {
			callback.run()
		}
	}

	@Suppress("unused")
	inner class OnBackPressedContext(private val callback: OnBackPressedCallback) {
		@Deprecated(message = "weird, reimplement users another way")
		fun callSuper() {
			// The callback is disabled around super so the dispatcher skips it and the press
			// reaches the next handler or the default behaviour, not this handler again. It is
			// re-enabled afterwards.
			callback.isEnabled = false
			super@BaseActivity.onBackPressed()
			callback.isEnabled = true
		}
	}
}
