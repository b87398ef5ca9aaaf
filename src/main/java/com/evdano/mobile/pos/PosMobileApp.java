/*
 * Sets up the point-of-sale application process: it picks a Realm database configuration, builds
 * the Dagger application component, lets DaggerApplication inject the fields marked @Inject, and
 * then starts analytics, device managers, status sending and logging. The component kept in
 * applicationInjector is shared by the dagger.android base class and by every feature subcomponent
 * provider method, so it must exist before super.onCreate runs and before any provider is called.
 * A global RxJava error handler and an activity lifecycle listener are installed during startup,
 * and low memory events are reported to Crashlytics with log counters attached.
 */
package com.evdano.mobile.pos;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent;
import com.evdano.mobile.cart.di.FeatureCartSubcomponent;
import com.evdano.mobile.cart.di.FeatureCartSubcomponentProvider;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.atol.DeviceHasOldFwAndDoesntSetSettingsCorrectly;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.debt.di.FeatureDebtSubcomponent;
import com.evdano.mobile.debt.di.FeatureDebtSubcomponentProvider;
import com.evdano.mobile.help.di.FeatureHelpSubcomponent;
import com.evdano.mobile.help.di.FeatureHelpSubcomponentProvider;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.markingpiot.di.FeatureMarkingPiotSubcomponent;
import com.evdano.mobile.markingpiot.di.FeatureMarkingPiotSubcomponentProvider;
import com.evdano.mobile.orders.di.FeatureOrdersSubcomponent;
import com.evdano.mobile.orders.di.FeatureOrdersSubcomponentProvider;
import com.evdano.mobile.paymentcash.di.FeaturePaymentCashSubcomponent;
import com.evdano.mobile.paymentcash.di.FeaturePaymentCashSubcomponentProvider;
import com.evdano.mobile.paymentqr.di.FeaturePaymentQrSubcomponent;
import com.evdano.mobile.paymentqr.di.FeaturePaymentQrSubcomponentProvider;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.ActivityContextHolder;
import com.evdano.mobile.pos.common.AndroidLoggerImpl;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.counters.LogCounters;
import com.evdano.mobile.pos.di.AppComponent;
import com.evdano.mobile.pos.di.DaggerAppComponent;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.status.IStatusSender;
import com.evdano.mobile.processing.di.FeatureProcessingSubcomponent;
import com.evdano.mobile.processing.di.FeatureProcessingSubcomponentProvider;
import com.evdano.mobile.rate.uc.IIncrementAppOpenEventCountUC;
import com.evdano.mobile.requireupdate.di.FeatureRequireUpdateSubcomponent;
import com.evdano.mobile.requireupdate.di.FeatureRequireUpdateSubcomponentProvider;
import com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookSubcomponent;
import com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookSubcomponentProvider;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;

import java.util.Objects;

import javax.inject.Inject;

public class PosMobileApp extends DaggerApplication
        implements FeatureStorybookSubcomponentProvider, FeatureDebtSubcomponentProvider, FeatureRequireUpdateSubcomponentProvider, FeatureCartSubcomponentProvider,
        FeatureHelpSubcomponentProvider, FeaturePaymentQrSubcomponentProvider, FeaturePaymentCashSubcomponentProvider,
        FeatureProcessingSubcomponentProvider, FeatureOrdersSubcomponentProvider, FeatureMarkingPiotSubcomponentProvider {

    /**
     * Created at field initialisation so it is ready when initAppComponent passes it to the
     * component factory.
     */
    private final ActivityContextHolder activityContextHolder = new ActivityContextHolder(this);
    /**
     * Shared with RealmHelper so the per-store and default configurations declare the same schema
     * version, and both use RealmMigrationStrategy for older files.
     */
    public static final long REALM_SCHEMA_VERSION = 97L;
    /**
     * Null until initAppComponent runs, so applicationInjector() returns null and every provide
     * method throws a NullPointerException if called earlier.
     */
    private AppComponent applicationInjector;
    private static PosMobileApp instance;

    /**
     * The instance is set only partway through onCreate, after super.onCreate and the AppOpen
     * event, so this returns null before that point.
     */
    public static PosMobileApp getInstance() {
        return instance;
    }

    @Inject
    volatile DispatchingAndroidInjector<Object> mDispatchingAndroidInjector;
    @Inject
    RemoteApiManager mRemoteApiManager;
    @Inject
    IKkmDeviceManager deviceManager;
    @Inject
    IAcquiringDeviceManager acquiringDeviceManager;
    /**
     * Not injected: onCreate creates it directly because initRealm needs the retail store id
     * before the component exists.
     */
    IAppPreferences appPreferences;
    @Inject
    IUniversalAnalytics universalAnalytics;
    @Inject
    IStatusSender statusSender;
    @Inject IIncrementAppOpenEventCountUC incrementAppOpenEventCountUC;


    @Override
    public void onCreate() {
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);
        FirebaseApp.initializeApp(this);
        this.appPreferences = new AppPreferences(this);
        initRealm();
        // Must come before super.onCreate, since DaggerApplication.onCreate asks
        // applicationInjector() for the component and injects this object's @Inject fields from
        // it.
        initAppComponent();
        super.onCreate();
        // Injected fields are usable only from here on; isInstallFromUpdate decides whether the
        // open is reported as following an update.
        universalAnalytics.track(new UniversalAnalyticsEvent.AppOpen(isInstallFromUpdate()));
        PosMobileApp.instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Logger.INSTANCE.install(new AndroidLoggerImpl());

        acquiringDeviceManager.onApplicationStartup(this);
        Analytics.getInstance().init(this);
        setGlobalRxErrorHandler();
        deviceManager.onApplicationStartup();

        statusSender.onApplicationCreate();
        incrementAppOpenEventCountUC.execute();
        initNavigationListener();
    }

    // region realm
    private void initRealm() {
        Realm.init(this);
        // A stored store id selects a per-store database file; with no id, the default
        // configuration below is used instead.
        String storeId = appPreferences.getRetailStoreId();
        if (storeId != null) {
            RealmHelper.setupRealm(RealmHelper.getRealmConfigFoRetailStore(storeId));
        } else {
            // Same schema version, migration and thread settings as the per-store configuration,
            // but it keeps Realm's default file name.
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                    .schemaVersion(REALM_SCHEMA_VERSION)
                    .migration(new RealmMigrationStrategy())
                    .allowWritesOnUiThread(true)
                    .rxFactory(new RealmObservableFactory(false))
                    .build());
        }
    }

    public void initAppComponent() {
        // On repeat calls this replaces the component; fields already injected keep the objects
        // from the old one, while the provide methods switch to the new one.
        applicationInjector = DaggerAppComponent.factory().create(this, activityContextHolder);
    }
    // endregion

    // region error handler

    private void setGlobalRxErrorHandler() {
        // Rx errors that cannot reach a subscriber end up here. Undeliverable device, driver and
        // code validation failures, and missing-backpressure errors with no onError handler, are
        // logged with wtf and swallowed so the app keeps running; everything else is passed on.
        RxJavaPlugins.setErrorHandler(throwable -> {
            String tag = "global rx error";
            if (throwable instanceof UndeliverableException && throwable.getCause() instanceof DeviceHasOldFwAndDoesntSetSettingsCorrectly) {
                Logger.INSTANCE.wtf(tag, "undeliverable, ignored and reported", throwable);
            } else if (throwable instanceof UndeliverableException && throwable.getCause() instanceof DriverException) {
                Logger.INSTANCE.wtf(tag, "undeliverable, ignored and reported", throwable);
            } else if (throwable instanceof UndeliverableException && throwable.getCause() instanceof ICodeValidationStateRepository.DeviceFailure) {
                Logger.INSTANCE.wtf(tag, "undeliverable, ignored and reported", throwable);
            } else if (throwable instanceof OnErrorNotImplementedException && throwable.getCause() instanceof MissingBackpressureException) {
                Logger.INSTANCE.wtf(tag, "OnErrorNotImplementedException caused by MissingBackpressureException, ignored and reported", throwable);
            } else {
                Thread currentThread = Thread.currentThread();
                // Hands the error to the current thread's uncaught exception handler; if no
                // handler is set, requireNonNull throws a NullPointerException instead.
                Objects.requireNonNull(currentThread.getUncaughtExceptionHandler()).uncaughtException(currentThread, throwable);
            }
        });
    }
    // endregion

    // region inject
    @Override
    protected AppComponent applicationInjector() {
        // Returns the component built in initAppComponent; dagger.android uses it to inject this
        // application.
        return applicationInjector;
    }
    // endregion

    // region memory counters
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Records a non-fatal exception whose message carries the current log counters, so low
        // memory reports arrive with context.
        FirebaseCrashlytics.getInstance().recordException(new LowMemory(LogCounters.INSTANCE.format(1)));
    }

    /**
     * Gives Crashlytics a distinct exception type; the message is a counters: line followed by the
     * formatted counters.
     */
    private static class LowMemory extends Exception {
        LowMemory(String message) {
            super("counters:\n" + message);
        }
    }
    // endregion

    @Deprecated
    private void initNavigationListener() {
        // Logs only the start and stop of each activity under the navigation tag, as started or
        // stopped followed by the activity's simple class name; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // NOP
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.INSTANCE.i("navigation", "started " + activity.getClass().getSimpleName(), null, true);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // NOP
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // NOP
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.INSTANCE.i("navigation", "stopped " + activity.getClass().getSimpleName(), null, true);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // NOP
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // NOP
            }
        });
    }

    // region dagger sub components
    @Override
    public FeatureStorybookSubcomponent.Factory provideStorybook() {
        // Each provide method hands the matching feature subcomponent factory from the shared
        // application component to the feature that asks for it; calling one before the component
        // is built throws a NullPointerException.
        return applicationInjector.storybookFeatureComponent();
    }

    @Override
    public FeatureDebtSubcomponent.Factory provideDebt() {
        return applicationInjector.debtFeatureComponent();
    }

    @Override
    public FeatureRequireUpdateSubcomponent.Factory provideRequireUpdate() {
        return applicationInjector.requireUpdateFeatureComponent();
    }

    @Override
    public FeatureCartSubcomponent.Factory provideCart() {
        return applicationInjector.cartFeatureComponent();
    }

    @Override
    public FeaturePaymentQrSubcomponent.Factory providePaymentQr() {
        return applicationInjector.paymentQrFeatureComponent();
    }

    @Override
    public FeaturePaymentCashSubcomponent.Factory providePaymentCash() {
        return applicationInjector.paymentCashFeatureComponent();
    }

    @Override
    public FeatureHelpSubcomponent.Factory provideHelp() {
        return applicationInjector.helpFeatureComponent();
    }

    @Override
    public FeatureProcessingSubcomponent.Factory provideProcessing() {
        return applicationInjector.processingFeatureComponent();
    }

    @Override
    public FeatureOrdersSubcomponent.Factory provideOrders() {
        return applicationInjector.ordersFeatureComponent();
    }

    @Override
    public FeatureMarkingPiotSubcomponent.Factory provideMarkingPiot() {
        return applicationInjector.markingPiotFeatureComponent();
    }
    // endregion

    /**
     * @return `true` if the app has been updated since it was first installed
     */
    private boolean isInstallFromUpdate() {
        // A fresh install has equal first install and last update times, which gives false; a
        // later update moves lastUpdateTime and gives true.
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime !=
                    getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the open is reported as not following an
            // update.
            Logger.INSTANCE.wtf(getClass().getSimpleName(), "error while getting install/update time", e);
            return false;
        }
    }
}
