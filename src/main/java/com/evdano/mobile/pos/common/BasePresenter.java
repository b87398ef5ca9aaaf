/*
 * Default presenter that keeps RxJava subscriptions in two composites, clears them on unsubscribe
 * and sorts errors into authorization failures and everything else. getCredentials loads settings
 * through the login interactor and calls onInitCompleted on success. Failures go to handleError,
 * which calls onAuthError on HTTP 401.
 */
package com.evdano.mobile.pos.common;

import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.LoginInteractor;

import java.net.HttpURLConnection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.realm.exceptions.RealmError;

public abstract class BasePresenter implements Presenter {

    protected CompositeDisposable mSubscription = new CompositeDisposable();
    protected CompositeDisposable mOneSubscr = new CompositeDisposable();
    protected LoginInteractor loginInteractor;

    public BasePresenter(LoginInteractor interactor) {
        loginInteractor = interactor;
    }

    /**
     * For presenters that never load settings: getCredentials() then does nothing.
     */
    public BasePresenter() {
        this(null);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void unsubscribe() {
        // clear() disposes the held subscriptions but leaves each composite usable, so the
        // presenter can add subscriptions again later; errors thrown during disposal are logged
        // rather than propagated.
        try {
            if (!mSubscription.isDisposed()) {
                mSubscription.clear();
            }
            if (!mOneSubscr.isDisposed()) {
                mOneSubscr.clear();
            }
        } catch (IllegalStateException | CompositeException e) {
            Logger.INSTANCE.wtf(this.getClass().getSimpleName(), "error on unsubscribe()", e);
        }
    }

    @Override
    public void onAuthError() {

    }

    @Override
    public void handleError(Throwable throwable) {

        // A null code means no HTTP status was found and falls to the logged branch; only status
        // 401 reaches onAuthError.
        Integer status = RemoteApiManager.RetrofitErrors.getCode(throwable);

        if (status != null && status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Logger.INSTANCE.d(getClass().getSimpleName(), "auth error", throwable);
            onAuthError();
        } else {
            Logger.INSTANCE.e(getClass().getSimpleName(), "error", throwable);
        }
    }

    public void onCreate(BaseView view) throws RealmError {

    }

    public void onInitCompleted() {

    }

    protected final void getCredentials() {
        // With no interactor, as after the no-argument constructor, nothing loads and
        // onInitCompleted is never called from here. The subscription is held in mSubscription, so
        // unsubscribe cancels it.
        if (loginInteractor != null) {
            mSubscription.add(loginInteractor.getSettings()
                    .subscribe((it) -> {
                        onInitCompleted();
                    }, handleObservableError()));
        }
    }

    protected final Consumer<Throwable> handleObservableError() {
        return this::handleError;
    }

}
