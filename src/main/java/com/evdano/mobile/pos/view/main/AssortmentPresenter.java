/*
 * Loads the assortment list for the current search text through an AssortmentInteractor and turns
 * each emitted list plus change set into view calls. onCreate must come first, since it stores the
 * view and creates the interactor that subscribe, search changes and favorite toggles all use.
 * Every search restarts the query in getAssortment, replacing the previous subscription, and
 * unsubscribe destroys the interactor.
 */
package com.evdano.mobile.pos.view.main;

import android.text.TextUtils;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.interactor.AssortmentInteractor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.EntityType;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.OrderedCollectionChangeSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class AssortmentPresenter extends BasePresenter implements AssortmentProtocol.AssortmentPresenter {
    private AssortmentInteractor mInteractor;
    private AssortmentProtocol.AssortmentView mView;
    /**
     * Volatile so a write from onSearchTextChanges is visible to the list consumer, which reads it
     * on whatever thread emits.
     */
    private volatile String mSearch = "";
    private List<Assortment> mList = new ArrayList<>();
    private PosUser mUser = PosUser.getInstance();
    private int mClickedPosition = -1;
    private EntityType mAssortmentType = EntityType.UNKNOWN;
    private boolean mAssortmentHaveBundles = false;
    private Disposable mQueryDisposable;

    @Override
    public void onListItemClick(Assortment assortment, int position) {
        // Remembers the tapped row's position, type and whether it has bundles before updating the
        // view.
        mClickedPosition = position;
        mAssortmentType = EntityType.Companion.fromString(assortment.getId().getType());


        if (assortment.getBundles().size() > 0) mAssortmentHaveBundles = true;
        else mAssortmentHaveBundles = false;
        mView.updatePosition(position, true);

        mView.showInParantFragmtn(assortment, position);
    }



    @Override
    public void onListItemImageClick(Assortment assortment, int position) {
        Map<String, String> map = new HashMap<>();
        // Sends the inverse of the current flag as a string, so an item that is already a favorite
        // sends "false"; the result is ignored and only errors are handled.
        map.put("favorite", String.valueOf(!assortment.isFavoriteFlag()));
        mSubscription.add(mInteractor.updateAssortment(assortment.getIndex(), map).subscribe(b->{}, handleObservableError()));
    }

    @Override
    public void subscribe() {
        getAssortment(mSearch);
    }

    @Override
    public void unsubscribe() {
        mInteractor.destroy();
        super.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        mInteractor.resume();
    }

    @Override
    public void onCreate(BaseView v) {
        super.onCreate(v);
        mView = (AssortmentProtocol.AssortmentView) v;


        mInteractor = new AssortmentInteractor();
        mInteractor.create(null);
    }

    @Override
    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        // Errors only navigate when the user is no longer logged in; otherwise they are just
        // printed.
        if(!mUser.isLogged()) {
            mView.openLoginScreen();
        }
    }


    synchronized private void getAssortment(String query) {
        // Every call adds another subscription. The previous one is removed and disposed first,
        // so only the latest filter emits and the composite does not grow.
        if (mQueryDisposable != null) mSubscription.remove(mQueryDisposable);
        mQueryDisposable = mInteractor.getAssortments(query).subscribe(onListChanged(), handleObservableError());
        mSubscription.add(mQueryDisposable);
    }

    private Consumer<Pair<List<Assortment>, OrderedCollectionChangeSet>> onListChanged() {
        return objects -> {
            // Emissions are ignored entirely while the user settings are null.
            if(PosUser.getInstance().getSettings() != null) {
                // A null change set, or one without changed rows under an empty search, replaces
                // the whole list. With search "milk" and a change set holding 2 insertions, the
                // else branch below still replaces it; with no insertions, deletions or changes,
                // nothing is redrawn.
                if (objects.component2() == null || (objects.component2().getChanges().length == 0 && TextUtils.isEmpty(mSearch))) {
                    mList = objects.component1();
                    mView.updateAdapter(mList, PosUser.getInstance().getSettings().getAllowCreateProducts());
                } else {
                    // Insertions and deletions shift positions, so the whole list is replaced. Changed
                    // rows are then refreshed one by one without animation.
                    if (objects.component2().getInsertions().length > 0 || objects.component2().getDeletions().length > 0) {
                        mList = objects.component1();
                        mView.updateAdapter(mList, PosUser.getInstance().getSettings().getAllowCreateProducts());
                    }

                    for (int i = 0; i < objects.component2().getChanges().length; i++) {
                        mView.updatePosition(objects.component2().getChanges()[i], false);
                    }
                }
            }
        };
    }

    @Override
    public void onSearchTextChanges(String text) {
        // Stored before the query restarts so the consumer compares against the new text.
        mSearch = text;
        getAssortment(mSearch);
    }
}
