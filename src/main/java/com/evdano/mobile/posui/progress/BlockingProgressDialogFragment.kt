/*
 * Shows a non-cancelable progress dialog in a transparent window and freezes the host activity's
 * orientation while the dialog lives. onStart remembers the activity's requested orientation and
 * then locks it to the sensor variant of the current orientation. onDestroy restores the
 * remembered value, which is also kept in the saved state so a recreated fragment restores the
 * original rather than the locked orientation. The companion show and hide methods are the entry
 * points and keep at most one instance under a fixed tag.
 */
package com.evdano.mobile.posui.progress

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evdano.mobile.posui.R

class BlockingProgressDialogFragment : DialogFragment() {

    private var previousOrientation: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        // Present only when an earlier instance had already locked the activity, which carries the
        // pre-lock orientation across recreation.
        previousOrientation = savedInstanceState?.takeIf { it.containsKey(KEY_PREVIOUS_ORIENTATION) }?.getInt(KEY_PREVIOUS_ORIENTATION)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_blocking_progress)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onStart() {
        super.onStart()

        lockOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        previousOrientation?.let { outState.putInt(KEY_PREVIOUS_ORIENTATION, it) }
    }

    override fun onDestroy() {
        unlockOrientation()
        super.onDestroy()
    }

    private fun lockOrientation() {
        val activity = activity ?: return

        // Captured only once, so a later onStart does not record the already locked orientation as
        // the one to restore.
        if (previousOrientation == null) {
            previousOrientation = activity.requestedOrientation
        }

        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setRequestedOrientationSafely(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            )
            else -> setRequestedOrientationSafely(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            )
        }
    }

    private fun unlockOrientation() {
        this.previousOrientation?.also {
            // Cleared before restoring, so a repeated call does nothing.
            previousOrientation = null
            setRequestedOrientationSafely(it)
        }
    }

    private fun setRequestedOrientationSafely(orientation: Int) {
        try {
            activity?.requestedOrientation = orientation
        } catch (t: Throwable) {
            return
        }
    }

    companion object {

        private const val TAG = "BlockingProgressDialogFragment"
        private const val KEY_PREVIOUS_ORIENTATION = "previous_orientation"

        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.isDestroyed) return

            // If a dialog already exists under the tag, show does nothing, so repeated calls don't
            // stack dialogs.
            if (fragmentManager.findDialog() != null)
                return

            fragmentManager.beginTransaction()
                .add(BlockingProgressDialogFragment(), TAG)
                .commitAllowingStateLoss()
        }

        fun hide(fragmentManager: FragmentManager) {
            fragmentManager.findDialog()
                ?.dismissAllowingStateLoss()
        }

        private fun FragmentManager.findDialog(): DialogFragment? =
            findFragmentByTag(TAG) as? DialogFragment

    }

}
