/*
 * Finds the assortment items that match a scanned barcode and reports which one the user picks.
 * onCreate stores the view. subscribe then looks up the code and hands each resulting list to the
 * view; if the string parses as a DataMatrix tracking code, the lookup uses its GTIN. A click
 * closes the screen with the chosen item's index and the barcode as it was first scanned. onCreate
 * has to run before subscribe or any click, because both use the stored view.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist;

import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.SettingsDB;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import io.realm.exceptions.RealmError;

public class AssortmentListDialogPresenter extends BasePresenter implements AssortmentListDialogProtocol.AssortmentListPresenter {

    private final IAssortmentInteractor mAssmntInteractor;
    private final ISettingsRepository mSettingsRepository;
    private final ITrackingCodeParser trackingCodeParser;

    /**
     * The raw scanned string. It is never altered and is returned in the selection even when the
     * lookup used a GTIN instead.
     */
    private final String mBarcode;

    private AssortmentListDialogProtocol.AssortmentListView mView;

    public AssortmentListDialogPresenter(String barcode, IAssortmentInteractor assortmentInteractor, ISettingsRepository settingsRepository, ITrackingCodeParser trackingCodeParser) {
        super(null);
        mBarcode = barcode;
        mAssmntInteractor = assortmentInteractor;
        mSettingsRepository = settingsRepository;
        this.trackingCodeParser = trackingCodeParser;
    }

    @Override
    public void onCreate(BaseView view) throws RealmError {
        super.onCreate(view);
        mView = (AssortmentListDialogProtocol.AssortmentListView) view;
    }

    @Override
    public void subscribe() {
        super.subscribe();

        // A DataMatrix tracking code is looked up by its GTIN
        boolean isDatamatrix = trackingCodeParser.fromDataMatrixString(mBarcode) != null;
        // A null parse result means the string is not a DataMatrix code, so the raw string becomes
        // the lookup key.
        String barcode = isDatamatrix ? trackingCodeParser.fromDataMatrixString(mBarcode).getGtin() : mBarcode;

        // The subscription goes into the inherited mSubscription container. Every list the
        // interactor emits is passed as is to updateList.
        mSubscription.add(mAssmntInteractor.getAssortmentsByBarcode(barcode)
                .subscribe(assortments -> mView.updateList(assortments)));
    }

    @Override
    public void onItemClicked(Assortment assortment, int position) {
        // Only the assortment's index and the original barcode go back. The click position is
        // ignored.
        AssortmentDialogSelectedData data = new AssortmentDialogSelectedData(assortment.getIndex(), mBarcode);
        mView.closeScreen(data);
    }

    @Override
    public SettingsDB getDbSettings() {
        return mSettingsRepository.getDbSettings();
    }
}
