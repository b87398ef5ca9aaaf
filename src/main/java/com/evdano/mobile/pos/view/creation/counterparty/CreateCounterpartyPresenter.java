/*
 * Stores the trimmed text of four form fields as the view reports them. On the add action it
 * builds a Counterparty with a random GUID and saves it through the interactor. When online
 * discounts are on, it first creates the counterparty remotely with a bonus, then saves whichever
 * record results. Save results go to onRemoteConterPartyInsert and errors reach handleError, and
 * both paths hide the progress bar. onCreate must run before any other call, since it sets mView.
 */
package com.evdano.mobile.pos.view.creation.counterparty;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.common.helpers.limittypereached.LimitReachedTypeHelper;
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;
import com.evdano.mobile.pos.model.api.remote.Error;
import com.evdano.mobile.pos.model.api.remote.ErrorHandler;
import com.evdano.mobile.pos.model.limitreached.LimitReachedType;
import com.evdano.mobile.pos.view.creation.FieldType;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.DiscountInfo;
import com.evdano.mobile.poscore.model.EntityType;
import com.evdano.mobile.poscore.model.RealmString;

import io.reactivex.functions.Consumer;
import io.realm.RealmList;

import java.util.UUID;

import javax.inject.Inject;

public class CreateCounterpartyPresenter extends BasePresenter
        implements CreateCounterpartyFragmentProtocol.CreationPresenter {

    private CreateCounterpartyFragmentProtocol.CreationView mView;
    private Counterparty mNewCounterparty = null;
    private final ICounterpartyInteractor mInteractor;
    private final Context mContext;

    private String mName;
    private String mEmail;
    private String mPhone;
    private String mCardNumber;

    @Inject
    public CreateCounterpartyPresenter(Context context, ICounterpartyInteractor interactor) {
        super(null);
        mInteractor = interactor;
        mContext = context;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void onCreate(BaseView screen) {
        super.onCreate(screen);
        mView = (CreateCounterpartyFragmentProtocol.CreationView)screen;
    }

    @Override
    public void onTextChanged(String text, FieldType type) {
        switch (type) {
            case NAME:
                // Text is stored trimmed, so a field of only spaces counts as empty in
                // isEmptyFields and in generateName.
                mName = text.trim();
                break;
            case CARDNUMBER:
                mCardNumber = text.trim();
                break;
            case PHONE:
                mPhone = text.trim();
                break;
            case EMAIL:
                mEmail = text.trim();
                break;
        }
    }

    @Override
    public void onAddButtonClicked() {
        // When all four fields are empty, nothing happens and no message is shown.
        if (!isEmptyFields()) {
            mView.showProgressBar(true);
            mNewCounterparty = createCounterparty();

            if (mInteractor.isOnlineDiscount()) {
                // On success the server's counterparty replaces the local one and is saved. On any
                // error the locally built one is saved instead, so creation still goes ahead.
                // mNewCounterparty is the object later returned by closeScreen.
                mSubscription.add(mInteractor.createCounterpartyRemoteWithBonus(mNewCounterparty)
                    .subscribe((counterparty) -> {
                        mNewCounterparty = counterparty;
                        addCounterparty(mNewCounterparty);
                    }, (thr) -> addCounterparty(mNewCounterparty)));
            } else {
                addCounterparty(mNewCounterparty);
            }
        }
    }

    private void addCounterparty(Counterparty counterparty) {
        mSubscription.add(mInteractor.createCounterparty(counterparty)
                .subscribe(onRemoteConterPartyInsert(), handleObservableError()));
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
        mView.showProgressBar(false);
        Error parsedError = ErrorHandler.parseConnectionError(th);

        // The limit-reached case is checked first, so it gets the localized counterparty-limit
        // text even if it is also a BaseError. Any other error type only hides the progress bar.
        if (parsedError instanceof Error.LimitReachedError) {
            mView.showError(mContext.getString(R.string.cloud_limit_reached_text_error,
                    LimitReachedTypeHelper.toString(LimitReachedType.COUNTERPARTY, mContext)));

        } else if (parsedError instanceof Error.BaseError) {
            mView.showError(((Error.BaseError) parsedError).getMessage());
        }
    }

    private Counterparty createCounterparty() {
        String guid = UUID.randomUUID().toString();
        // The random UUID gives each new counterparty a distinct id, and the entity type string
        // marks it as a counterparty.
        BaseId id = new BaseId("", guid, EntityType.COUNTERPARTY.toString());
        Counterparty counterparty = new Counterparty(id.generateIndex(), id,
                generateName(), new RealmList<RealmString>(), mPhone, mCardNumber, new RealmList<DiscountInfo>());

        counterparty.setEmail(mEmail);
        // Builds a lowercased "email name" string, using an empty part for a missing value. For
        // example, with no email and the name "Ivan Petrov" the result is " ivan petrov".
        counterparty.setSearchString((mEmail != null ? mEmail.toLowerCase() : "")
                + " "
                + (mName != null ? mName.toLowerCase() : ""));

        return counterparty;
    }

    /**
     * Picks the display name as name, else email, else phone, else card number. For example, with
     * empty name and email and the phone "123", the result is "123". Because isEmptyFields already
     * passed, at least one field is set, so the result is never empty.
     */
    private String generateName() {
        if (TextUtils.isEmpty(mName)) {
            return !TextUtils.isEmpty(mEmail) ? mEmail
                    : TextUtils.isEmpty(mPhone) ? mCardNumber : mPhone;
        } else {
            return mName;
        }
    }

    private Consumer<Boolean> onRemoteConterPartyInsert() {
        return success -> {
            mView.showProgressBar(false);
            // On true it sends the creation analytics event, shows a fixed success message and
            // closes the screen, returning mNewCounterparty. On false it shows a fixed failure
            // message and the screen stays open.
            if (success) {
                Analytics.getInstance().sendSimpleEvent(EventType.CREATE_COUNTERPARTY);

                mView.showMessage("Покупатель добавлен");
                mView.closeScreen(mNewCounterparty);
            } else {
                mView.showMessage("Ошибка при добавлении покупателя");
            }
        };
    }

    private boolean isEmptyFields() {
        // True only when every one of the four fields is null or empty.
        return TextUtils.isEmpty(mName) &&
            TextUtils.isEmpty(mEmail) &&
            TextUtils.isEmpty(mPhone) &&
            TextUtils.isEmpty(mCardNumber);
    }

}
