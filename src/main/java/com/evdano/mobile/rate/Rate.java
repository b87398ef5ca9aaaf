/*
 * Decides when to show a rate-the-app dialog and handles its buttons. A single shared instance
 * from with loads counters and dates through PrefHelper, records the install time on first use,
 * and takes thresholds through chained setters. Callers pass a FragmentManager to
 * incrementCustomCounter or showRateDialog. Rate and decline switch the prompt off, while later
 * and cancel reset the custom counter and restart the reminder interval.
 */
package com.evdano.mobile.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.evdano.mobile.rate.dialog.RateFragmentDialog;

public class Rate implements RateFragmentDialog.RateDialogListener {
    private static final String LOG = "MsRate";
    /**
     * Acts as a "not set" sentinel: a limit equal to it skips that check, and a stored date equal
     * to it means no date was recorded.
     */
    public static final int NOT_INSTALLED_INT = Integer.MAX_VALUE;

    private long mLaunchCounterLimit = Integer.MAX_VALUE;
    private long mInstalDateLimit = Integer.MAX_VALUE;
    private long mLaunchCounter;
    private long mInstallDate;

    private int mRemindInterval = Integer.MAX_VALUE;
    private long mLastRemindDate = Integer.MAX_VALUE;

    private int mCustomLimit = Integer.MAX_VALUE;
    private int mCustomCounter;

    private boolean mDebug = false;

    private static Rate mInstance;
    private Context mContext;
    private RateFragmentDialog.RateDialogListener mListener;

    private Rate(@NonNull Context context) {
        mContext = context;
    }


    /**
     * The first call builds the instance and runs init with the context passed in. Every call then
     * swaps in the application context, which is used for later preference access and activity
     * starts.
     */
    public static Rate with(@NonNull Context context) {
        if (mInstance == null) {
            mInstance = new Rate(context).init();
        }
        return mInstance.setContext(context);
    }

    private Rate setContext(@NonNull Context context) {
        mContext = context.getApplicationContext();
        return this;
    }

    @NonNull
    public Rate setInitialCustomLimit(final int limitCount) {
        mCustomLimit = limitCount;
        return this;
    }

    @NonNull
    public Rate setButtonListener(final RateFragmentDialog.RateDialogListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    public Rate setDebug(final boolean debug) {
        mDebug = debug;
        return this;
    }

    @NonNull
    public Rate setInstallDays(final int installDays) {
        mInstalDateLimit = installDays;
        return this;
    }


    @NonNull
    public Rate setLaunchCount(final long num) {
        mLaunchCounterLimit = num;
        return this;
    }


    @NonNull
    public Rate setRemindInterval(final int interval) {
        mRemindInterval = interval;
        return this;
    }

    /**
     * The counter is raised in memory and in preferences before the check, so the new value counts
     * in this same call.
     */
    public void incrementCustomCounter(FragmentManager fm) {
        Log.d(LOG, "custom counter +1");
        ++mCustomCounter;
        PrefHelper.setCustomCounter(mContext, mCustomCounter);
        showRateDialog(fm);
    }

    /**
     * Проверка на выполнение условий для показа окна
     *
     * @return - надо или нет показывать окно
     */
    private boolean isNeedToShowDialog() {
        // Debug skips every check. Otherwise all five conditions must hold, and the preference
        // lookup runs only if the first three pass.
        return mDebug || (isLaunchCountFired() && isInstallDaysFired() && isRemindIntervalFired() && isDialogEnabled() && isCustomCounterFired());
    }

    /**
     * проверка получения минимального количества запусков
     */
    private boolean isLaunchCountFired() {
        return mLaunchCounterLimit == NOT_INSTALLED_INT || mLaunchCounter >= mLaunchCounterLimit;
    }

    /**
     * Проверка времени с момента установки
     */
    private boolean isInstallDaysFired() {
        if (mInstalDateLimit == NOT_INSTALLED_INT) {
            return true;
        } else {
            // Converts the limit from days to seconds to match the Unix-second install date. For
            // example, 3 days gives 259200, so the check passes once at least 259200 seconds have
            // passed since install.
            final long diff = 24 * 60 * 60 * mInstalDateLimit;

            final long currentTimeUnix = System.currentTimeMillis() / 1000;
            return (diff <= currentTimeUnix - mInstallDate);
        }
    }

    /**
     * проверка времени с момента последнего появления вью
     */
    private boolean isRemindIntervalFired() {
        if (mLastRemindDate == NOT_INSTALLED_INT) {
            return true;
        } else {
            // Uses the same day-to-second conversion, measured from the last "later" press; an
            // interval of 2 requires 172800 seconds.
            final long diff = 24 * 60 * 60 * mRemindInterval;
            final long currentTimeUnix = System.currentTimeMillis() / 1000;
            return (diff <= currentTimeUnix - mLastRemindDate);
        }
    }

    /**
     * проверка значения пользовательского счётчика
     */
    private boolean isCustomCounterFired() {
        // The comparison is strictly greater than, so with a limit of 5 the counter must reach 6.
        return mCustomLimit == NOT_INSTALLED_INT || mCustomCounter > this.mCustomLimit;
    }

    /**
     * проверка разрешения показывать вьюху
     */
    private boolean isDialogEnabled() {
        return PrefHelper.isDialogEnabled(mContext);
    }


    private Rate init() {
        mCustomCounter = PrefHelper.getCustomCounter(mContext);
        mLastRemindDate = PrefHelper.getLastRemindDate(mContext);
        mInstallDate = PrefHelper.getInstallDate(mContext);
        mLaunchCounter = PrefHelper.getLaunchCounter(mContext);

        // On the first run no install date is stored, so the current time in seconds becomes the
        // install date and is saved.
        if (mInstallDate == NOT_INSTALLED_INT) {
            final long currentTimeUnix = System.currentTimeMillis() / 1000;
            mInstallDate = currentTimeUnix;
            PrefHelper.setInstallDate(mContext, mInstallDate);
        }

        return this;
    }

    public void showRateDialog(FragmentManager fm) {
        if (isNeedToShowDialog() || mDebug) {
            RateFragmentDialog dialog = new RateFragmentDialog();
            dialog = RateFragmentDialog.newInstance(mContext.getString(R.string.dialog_text));
            dialog.setListener(this);
            // Back presses and outside taps do not dismiss the dialog, which reports back to this
            // instance through the listener callbacks.
            dialog.setCancelable(false);
            dialog.show(fm, "rate");

        }
    }

    @Override
    public void onRatePositiveClick() {
        PrefHelper.disableDialog(mContext);
        if (mContext != null) {
            try {
                // The market URI is tried first, falling back to the web page if no activity
                // handles it. NEW_TASK is required because the stored context is the application
                // context, not an activity.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException anfe) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        if (mListener != null) {
            mListener.onRatePositiveClick();
        }
    }

    @Override
    public void onRateNegativeClick() {
        PrefHelper.disableDialog(mContext);
        if (mListener != null) {
            mListener.onRateNegativeClick();
        }
    }

    @Override
    public void onRateLaterClick() {
        // Postponing starts the custom counter again from zero and restarts the reminder clock
        // now, so both conditions must be met again.
        mCustomCounter = 0;
        PrefHelper.setCustomCounter(mContext, mCustomCounter);
        final long currentTimeUnix = System.currentTimeMillis() / 1000;
        mLastRemindDate = currentTimeUnix;
        PrefHelper.setLastRemindDate(mContext, mLastRemindDate);
        if (mListener != null) {
            mListener.onRateLaterClick();
        }
    }

    @Override
    public void onRateCancel() {
        // Cancelling is treated as a "later" choice.
        onRateLaterClick();
    }
}
