/*
 * Wraps a ZXing-based camera scanner view in a layout with buttons for vibration, flash, camera
 * switching and sound, and turns each decoded code into a listener callback with an optional beep
 * and vibration. The constructors inflate the widget layout into this view. onFinishInflate then
 * creates the scanner view, adds it to its container and looks up the buttons, so most other
 * methods depend on it having run. setListener checks device features and only then wires the
 * button clicks. Decoded results go from the scanner view through mHandler into a throttle handler
 * that holds both a listener-reporting action and a continueScan action.
 */
package com.evdano.mobile.pos.common.widgets.msscanner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.ThrottleActionHandler;
import com.evdano.mobile.pos.common.mszing.MSXingScannerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MsCodeScanner extends RelativeLayout {
    /**
     * Camera ids passed to MSXingScannerView.startCamera; switchCamera flips mCameraId between
     * these two values.
     */
    private static final int CAMERA_ID_REAR = 0;
    private static final int CAMERA_ID_FRONT = 1;
    /**
     * mSound and mVibration are read per result by the emit action, while mFlash and mAutoFocus
     * are pushed to the scanner view; all start false until an enable method or a button click
     * sets them.
     */
    private boolean mVibration;
    /**
     * True once startPreview has called startCamera; stopScanner resets it so the next
     * startPreview opens the camera again.
     */
    boolean mIsCameraOpened = false;
    private boolean mFlash;
    private boolean mAutoFocus;
    private boolean mSound;
    /**
     * Starts at the rear id; checkFeaturesAvailability may pin it and switchCamera toggles it.
     */
    private int mCameraId = CAMERA_ID_REAR;

    private TextView mNoCamera;
    private AppCompatImageButton mSwitchCameraButton;
    private AppCompatImageButton mToggleVibrationImageButton;
    private AppCompatImageButton mToggleFlashButton;
    private AppCompatImageButton mToggleSoundButton;
    private MSXingScannerView mScannerView;
    private FrameLayout mScannerContainer;
    private View mButtonContainer;
    /**
     * While null, the emit action drops results without feedback, and checkFeaturesAvailability
     * installs no click listeners.
     */
    private MsScannerCallback mListener;

    /**
     * Each constructor defers to init, so the widget layout is inflated whichever constructor the
     * framework or code uses.
     */
    public MsCodeScanner(Context context) {
        super(context);
        init(context);
    }

    public MsCodeScanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MsCodeScanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MsCodeScanner(Context context, AttributeSet attrs, int defStyle, int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mScannerView = new MSXingScannerView(getContext());
        // A failing flash call is logged and ignored so inflation still completes.
        try {
            mScannerView.setFlash(mFlash);
        } catch (RuntimeException re) {
            re.printStackTrace();
        }
        mScannerView.setAutoFocus(mAutoFocus);
        // Results go to mHandler rather than being handled inline, so this registration and those
        // in startPreview and continueScan all share one throttle.
        mScannerView.setResultHandler(result -> mHandler.handleResult(result));
        mScannerContainer = findViewById(R.id.code_scanner_container);
        mButtonContainer = findViewById(R.id.button_container);
        mNoCamera = findViewById(R.id.code_scanner_no_camera);
        // The scanner view is the container's child, so hiding the container in showStub also
        // hides the preview.
        mScannerContainer.addView(mScannerView);
        mToggleVibrationImageButton = findViewById(R.id.code_scanner_toggle_vibration);
        mToggleFlashButton = findViewById(R.id.code_scanner_toggle_flash);
        mSwitchCameraButton = findViewById(R.id.code_scanner_switch_camera);
        mToggleSoundButton = findViewById(R.id.code_scanner_toggle_sound);
    }

    /**
     * Turns the flash on or off and updates the flash button icon.
     *
     * @param show The boolean value.
     * */
    public MsCodeScanner enableFlash(boolean show) {
        mFlash = show;
        toggleFlash();
        return this;
    }

    /**
     * Enables or disables vibration on scan and updates the vibration button icon.
     *
     * @param show The boolean value.
     * */
    public MsCodeScanner enableVibration(boolean show) {
        mVibration = show;
        toggleVibration();
        return this;
    }

    /**
     * Enables or disables the sound on scan and updates the sound button icon.
     *
     * @param show The boolean value.
     * */
    public MsCodeScanner enableSound(boolean show) {
        mSound = show;
        toggleSound();
        return this;
    }

    /**
     * Enables or disables auto-focus for the camera.
     *
     * @param on The boolean value.
     * */
    public MsCodeScanner enableAutoFocus(boolean on) {
        mAutoFocus = on;
        // Uses mScannerView, so this must not run before onFinishInflate; setBarcodesFormat has
        // the same precondition.
        mScannerView.setAutoFocus(on);
        return this;
    }

    /**
     * Sets the barcodes which scanner view detects.
     *
     * @param formats the barcode formats.
     * */
    public void setBarcodesFormat(List<BarcodeFormat> formats) {
        mScannerView.setFormats(formats);
    }

    protected void init(Context context) {
        // Inflates with this as root and attaches, so the layout's views become children of this
        // RelativeLayout.
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_camera_scanner, this);
    }

    /**
     * Sets the listener for scanner feedbacks.
     *
     * @param listener The callback.
     * */
    public void setListener(MsScannerCallback listener) {
        mListener = listener;
        // Feature checks and click wiring happen here rather than at inflation; calling again
        // re-runs the checks and replaces the click listeners.
        checkFeaturesAvailability();
    }

    /**
     * Only updates the icon; whether a beep plays is decided per result in the emit action by
     * reading mSound.
     */
    private void toggleSound() {
        if (mSound) {
            mToggleSoundButton.setImageResource(R.drawable.ic_sound_on_black);
        } else {
            mToggleSoundButton.setImageResource(R.drawable.ic_sound_off_black);
        }
    }

    private void toggleVibration() {
        if (mVibration) {
            mToggleVibrationImageButton.setImageResource(R.drawable.ic_vibration_on_black);
        } else {
            mToggleVibrationImageButton.setImageResource(R.drawable.ic_vibration_off_black);
        }
    }

    /**
     * Pushes mFlash to the scanner view first, logging and ignoring a RuntimeException, then sets
     * the icon, so the button follows mFlash even if the hardware call failed.
     */
    private void toggleFlash() {
        try {
            mScannerView.setFlash(mFlash);
        } catch (RuntimeException re) {
            re.printStackTrace();
        }

        if (mFlash) {
            mToggleFlashButton.setImageResource(R.drawable.ic_flash_on_black);
        } else {
            mToggleFlashButton.setImageResource(R.drawable.ic_flash_off_black);
        }
    }


    /**
     * Picks rear when the current id is front, otherwise front, then restarts the camera. For
     * example, with mCameraId 0 it becomes 1, stopCamera runs, then startCamera(1).
     * mIsCameraOpened is not touched.
     */
    private void switchCamera() {
        if (mCameraId == CAMERA_ID_FRONT) {
            mCameraId = CAMERA_ID_REAR;
        } else {
            mCameraId = CAMERA_ID_FRONT;
        }
        mScannerView.stopCamera();
        mScannerView.startCamera(mCameraId);
    }

    /**
     * true hides the scanner container and the buttons and shows the no-camera text; false
     * reverses all three.
     */
    public void showStub(boolean show) {
        if (show) {
            mScannerContainer.setVisibility(GONE);
            mButtonContainer.setVisibility(GONE);
            mNoCamera.setVisibility(VISIBLE);
        } else {
            mScannerContainer.setVisibility(VISIBLE);
            mButtonContainer.setVisibility(VISIBLE);
            mNoCamera.setVisibility(GONE);
        }
    }

    private void checkFeaturesAvailability() {
        if (mListener != null) {
            Vibrator vibratorService = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            boolean vibratorPresent = vibratorService.hasVibrator();
            // Without a vibrator, vibration is forced off, its icon updated, and the button dimmed
            // to 30% alpha and disabled; otherwise a click flips the flag through enableVibration.
            if (!vibratorPresent) {
                mVibration = false;
                toggleVibration();
                mToggleVibrationImageButton.setAlpha(.3F);
                mToggleVibrationImageButton.setEnabled(false);
            } else {
                mToggleVibrationImageButton.setOnClickListener(view -> enableVibration(!mVibration));
            }

            boolean isFlashPresent = getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            // Without a flash, mFlash is cleared and the button dimmed and disabled; toggleFlash
            // is not called on this path, so neither the scanner view nor the icon is changed
            // here.
            if (!isFlashPresent) {
                mFlash = false;
                mToggleFlashButton.setAlpha(.3F);
                mToggleFlashButton.setEnabled(false);
            } else {
                mToggleFlashButton.setOnClickListener(view -> enableFlash(!mFlash));
            }

            boolean isCameraPresent = getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
            boolean isFrontCameraPresent = getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            // If only one camera is reported, that id is fixed and switching is disabled. If both
            // or neither are reported, the switch button stays active. mCameraId is passed by
            // switchCamera and by startPreview.
            if (!isCameraPresent && isFrontCameraPresent) {
                // The front camera is the only one, so its id is 0, not CAMERA_ID_FRONT.
                mCameraId = 0;
                mSwitchCameraButton.setAlpha(.3F);
                mSwitchCameraButton.setEnabled(false);
            } else if (isCameraPresent && !isFrontCameraPresent) {
                mCameraId = CAMERA_ID_REAR;
                mSwitchCameraButton.setAlpha(.3F);
                mSwitchCameraButton.setEnabled(false);
            } else {
                mSwitchCameraButton.setOnClickListener(view -> switchCamera());
            }

            // Sound has no hardware check, so its button is wired whenever a listener is set.
            mToggleSoundButton.setOnClickListener(view -> enableSound(!mSound));
        }
    }

    public void startPreview() {
        // mScannerView stays null until onFinishInflate, so before then the call does nothing.
        if (mScannerView != null) {
            // The camera is opened at most once between stopScanner calls; repeated calls only
            // resume the preview.
            if (!mIsCameraOpened) {
                mScannerView.startCamera(mCameraId);
                mIsCameraOpened = true;
            }
            mScannerView.resumeCameraPreview(result -> mHandler.handleResult(result));
        }
    }

    public void stopPreview() {
        // Stops only the preview, leaving the camera open and mIsCameraOpened true, so
        // startPreview later resumes without reopening; needs onFinishInflate to have run.
        mScannerView.stopCameraPreview();
    }

    // resumes the preview and reapplies flash and auto-focus settings
    public void continueScan() {
        // Runs as the throttle handler's intermediate action; does nothing before onFinishInflate.
        if (mScannerView != null) {
            mScannerView.resumeCameraPreview(result -> mHandler.handleResult(result));
            try {
                mScannerView.setFlash(mFlash);
            } catch (RuntimeException re) {
                re.printStackTrace();
            }
            mScannerView.setAutoFocus(mAutoFocus);
        }
    }

    public void stopScanner() {
        // Clears the flag before stopping so the next startPreview reopens the camera with the
        // current mCameraId.
        if (mScannerView != null) {
            mIsCameraOpened = false;
            mScannerView.stopCamera();
        }
    }

    /**
     * Interface for callback to be invoked with a scanned result
     */
    public interface MsScannerCallback {
        /**
         * Arguments come straight from the ZXing Result: decoded text, its format and its raw
         * bytes.
         */
        void onScanned(String text, BarcodeFormat barcodeFormat, byte[] bytes);
    }

    public boolean isVibrationEnabled() {
        return mVibration;
    }

    public boolean isFlashEnabled() {
        return mFlash;
    }

    public boolean isSoundEnabled() {
        return mSound;
    }

    /**
     * A field initializer runs after the RelativeLayout super constructor and before init, so the
     * handler exists before any scanner view refers to it.
     */
    private final MSXingScannerView.ResultHandler mHandler = new CodeScannerHandler();

    /**
     * An inner class so its lambdas can call continueScan and read mListener, mSound and
     * mVibration of the enclosing scanner.
     */
    public class CodeScannerHandler implements MSXingScannerView.ResultHandler {
        private final ThrottleActionHandler<Result> throttleEventHandler = initActionHandler();

        private ThrottleActionHandler<Result> initActionHandler() {
            // Kotlin Function0 and Function1 lambdas written in Java must return a value, so both
            // return null.
            Function0<Unit> intermediateAction = () -> {
                continueScan();
                return null;
            };
            // Beep and vibration play before the listener call and only when a listener exists, so
            // no feedback is given for a result nobody receives.
            Function1<Result, Unit> emittedAction = result -> {
                if (mListener != null) {
                    if (mSound) {
                        playSound();
                    }

                    if (mVibration) {
                        playVibration();
                    }
                    mListener.onScanned(result.getText(), result.getBarcodeFormat(), result.getRawBytes());
                }
                return null;
            };
            return new ThrottleActionHandler<>(emittedAction, intermediateAction);
        }

        @Override
        public void handleResult(final Result rawResult) {
            // Every decoded result passes through the throttle and never reaches the listener
            // directly.
            throttleEventHandler.onEvent(rawResult);
        }
    }

    private void playVibration() {
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            // Vibrates for 100 ms.
            v.vibrate(100);
        }
    }

    private void playSound() {
        // Points at the raw resource named beep in this app's own package.
        Uri notification = Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/beep");
        Ringtone ringtone = RingtoneManager.getRingtone(getContext().getApplicationContext(), notification);
        if (ringtone != null) {
            ringtone.play();
            // Stops the tone after 1000 ms on the main thread, cutting it off if it runs longer.
            new Handler(Looper.getMainLooper()).postDelayed(ringtone::stop, 1000);
        }
    }
}
