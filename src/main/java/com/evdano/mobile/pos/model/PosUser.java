/*
 * Process-wide singleton holding the session state: settings, token, current cashier, cheque
 * holder, flags and a send-error marker. setSettings derives the token and a default cashier from
 * the settings and creates or resumes the cheque holder, and wipeOut clears them again. getNumber
 * builds document numbers from the last numbers stored in the settings and the sync year. The
 * Parcelable methods write and read no fields.
 */
package com.evdano.mobile.pos.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.model.logic.ChequesHolder;
import com.evdano.mobile.poscore.model.Cashier;
import com.evdano.mobile.poscore.model.EntityType;
import com.evdano.mobile.poscore.model.Settings;
import com.evdano.mobile.poscore.model.Token;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PosUser implements Parcelable {

    /**
     * Created lazily by getInstance and never reset.
     */
    private static PosUser mInstance;

    private Token token;
    /**
     * volatile because setCashier writes it without a lock while setSettings reads and writes it
     * under one.
     */
    private volatile Cashier cashier;
    private Settings settings;

    private boolean mSendError = false;
    private ChequesHolder mCheques;

    private UseFlags mFlags;

    /**
     * Non-static inner class, so each instance is tied to its PosUser.
     */
    public class UseFlags {
        public boolean operationWithFreePrice = false;
    }

    private PosUser() {
        mFlags = new UseFlags();
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public Cashier getCashier() {
        return cashier;
    }

    /**
     * Also moves the current cheque to the new cashier when a cheque holder exists.
     */
    public void setCashier(Cashier cashier) {
        this.cashier = cashier;
        if (mCheques != null)
            mCheques.currentCheque().setCashier(cashier);
    }

    /**
     * Needs settings and token to be non-null. Returns null when no cashier's uid matches the
     * token's cashier uid.
     */
    public String getAuthorizedcashierName() {

        for(Cashier cashier : settings.getCashiers()) {
            if(cashier.getUid().equals(token.getCashierUid()))
                return cashier.getCashierName();
        }

        return null;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * The token is always replaced from the settings. A cashier is chosen only when none is set:
     * first by the token's uid, then the first cashier, otherwise it stays null. Null settings
     * clears only the settings field and keeps the token, cashier and cheques.
     */
    public synchronized void setSettings(Settings settings) {
        this.settings = settings;
        if (settings != null) {
            setToken(settings.getToken());
            if (cashier == null) {
                // The settings' token must be non-null here, because its cashier uid is read right
                // after setToken.
                cashier = Utils.getCashierByUid(token.getCashierUid(), settings.getCashiers());
                if (cashier == null && !settings.getCashiers().isEmpty())
                    cashier = settings.getCashiers().first();
            }
        }

        if (settings != null) {
            // The first non-null settings creates the cheque holder, and later calls resume the
            // existing one.
            if (mCheques == null)
                mCheques = new ChequesHolder();
            else
                mCheques.resume();
        }
    }

    public int getSyncYear() {
        // Formats the sync date as a four-digit year and parses it back to an int; the sync date
        // must be non-null.
        return Integer.valueOf(new SimpleDateFormat("yyyy").format(settings.getSyncDate()));
    }

    public void wipeOut() {
        token = null;
        settings = null;
        cashier = null;
        // Needs mCheques to exist, meaning setSettings ran earlier with non-null settings. Flags
        // and the send-error marker are left unchanged.
        mCheques.destroy();
        mCheques = null;
    }

    /**
     * Logged in means settings and token are present and both the token string and the cashier uid
     * are non-empty.
     */
    public boolean isLogged() {
        return getSettings() != null && getToken() != null
                && !TextUtils.isEmpty(getToken().getToken())
                && !TextUtils.isEmpty(getToken().getCashierUid());
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PosUser getInstance() {

        if (mInstance != null)
            return mInstance;

        mInstance = new PosUser();
        return mInstance;
    }

    public ChequesHolder getCheques() {
        return mCheques;
    }

    /**
     * Passes the stored last number for the entity, the sync year and the current calendar year to
     * Utils.numberCounter. Any other entity type gets the fixed "00001".
     */
    public synchronized String getNumber(EntityType entity) {
        switch (entity) {

            case DEMAND:
                return Utils.numberCounter(settings.getRetailDemandLastNum(), getSyncYear(), Calendar.getInstance().get(Calendar.YEAR));

            case SHIFT:
                return Utils.numberCounter(settings.getRetailShiftLastNum(), getSyncYear(), Calendar.getInstance().get(Calendar.YEAR));

            case DRAWER_CASH_IN:
                return Utils.numberCounter(settings.getRetailCashInLastNum(), getSyncYear(), Calendar.getInstance().get(Calendar.YEAR));

            case DRAWER_CASH_OUT:
                return Utils.numberCounter(settings.getRetailCashOutLastNum(), getSyncYear(), Calendar.getInstance().get(Calendar.YEAR));

            case SALES_RETURN:
                return Utils.numberCounter(settings.getRetailSalesReturnNum(), getSyncYear(), Calendar.getInstance().get(Calendar.YEAR));
            default:
                return "00001";
        }
    }

    public boolean isSendError() {
        return mSendError;
    }

    public void setSendError(boolean sendError) {
        this.mSendError = sendError;
    }


    public UseFlags getFlags() {
        return mFlags;
    }

    @Override
    public String toString() {
        return "PosUser{" +
                "token=" + token +
                ", cashier=" + cashier +
                ", settings=" + settings +
                ", mSendError=" + mSendError +
                ", mFlags=" + mFlags +
                ", mCheques=" + mCheques +
                '}';
    }

    public boolean isCashierChangeAvailable() {
        // Needs settings to be non-null.
        return settings.getControlCashierChoice();
    }

    /**
     * Prefers the cashier matching the given href and falls back to the token's cashier. When
     * changing cashier is not allowed, the token's cashier is always used, and setCashier may
     * receive null if no cashier is found.
     */
    public void invalidateCashier(String cashierPrevCashierHref) {
        Cashier cachedCashier = Utils.getCashierByUid(token.getCashierUid(), settings.getCashiers());
        Cashier newCashier = Utils.getCashierByMsId(cashierPrevCashierHref, settings.getCashiers());
        newCashier = newCashier != null ? newCashier : cachedCashier;

        if (isCashierChangeAvailable())
            setCashier(newCashier);
        else
            setCashier(cachedCashier);
    }

    /**
     * Instances created from a parcel are separate from the singleton, and their flags object is
     * never created.
     */
    public static final Creator<PosUser> CREATOR = new Creator<PosUser>() {
        @Override
        public PosUser createFromParcel(Parcel in) {
            return new PosUser(in);
        }

        @Override
        public PosUser[] newArray(int size) {
            return new PosUser[size];
        }
    };

    protected PosUser(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
