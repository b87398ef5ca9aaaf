/*
 * A screen that shows a scrollable, searchable list of past operations and opens an operation when
 * a row is tapped. Dagger fills the injected fields in onCreate, and the presenter is attached
 * there before onCreateView starts the first load. From then on the presenter pushes rows,
 * progress and the offline hint back through the HistoryView methods. The fragment forwards
 * scroll-end, search text and row clicks to the presenter. Five result streams from the
 * coordinator each trigger a full reload through onItemDeleted.
 */
package com.evdano.mobile.pos.view.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.databinding.FragmentHistoryBinding;
import com.evdano.mobile.pos.view.common.Searchable;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.adapters.HistoryAdapter;
import com.evdano.mobile.pos.view.history.coordinator.IHistoryCoordinator;
import com.evdano.mobile.pos.view.history.viewmodel.OperationElementVM;
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapperKt;
import com.evdano.mobile.posui.SimpleScrollListener;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HistoryFragment extends BaseFragment<MainActivityInterface> implements HistoryProtocol.HistoryView,
        RecyclerViewOnClickListener<OperationElementVM>,
        Searchable {

    /**
     * Takes no arguments; every dependency arrives through field injection in onCreate.
     */
    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }
    /**
     * Opens operation details and supplies the result streams subscribed in onViewCreated.
     */
    @Inject IHistoryCoordinator coordinator;
    @Inject IGlideRepository mGlideRepository;
    @Inject ModuleConfiguration moduleConfiguration;

    /**
     * Kept across view recreation: it is built only when null in onCreateView and released in
     * onDestroy, so a recreated view reattaches the same adapter with its rows.
     */
    private HistoryAdapter mAdapter;
    @Inject HistoryProtocol.HistoryPresenter mPresenter;
    /**
     * Valid only between onCreateView and onDestroyView; afterwards it is null, which is why
     * showOfflineWarning checks it before use.
     */
    private FragmentHistoryBinding views;

    /**
     * Holds the coordinator result subscriptions of the current view. It is cleared rather than
     * disposed in onDestroyView, so the same container accepts new subscriptions when the view is
     * created again.
     */
    private CompositeDisposable resultSubscriptions = new CompositeDisposable();

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(HistoryProtocol.HistoryPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Injection must come before super.onCreate so mPresenter and the other fields are set
        // before the base class or the presenter touches them.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        setPresenter(mPresenter);
        // Hands this view to the presenter, which keeps it and sends every later UI update through
        // it; this must happen before subscribe in onCreateView.
        if (mPresenter != null) mPresenter.onCreate(this);
        setMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                //Add menu items here
                menuInflater.inflate(R.menu.menu_search_view, menu);
                // Lets the hosting activity wire up the search menu once it is inflated; skipped
                // when no listener is attached.
                if (mListener != null) mListener.onMenuInflated(menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Returning false leaves every menu item selection to other handlers.
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears any toolbar spinner left on by a search still running when the screen goes away.
        if (mListener != null) mListener.showToolbarProgress(false);
        // Stops the presenter's requests and any pending delayed search; the nulled presenter then
        // makes the click and scroll callbacks return early.
        mPresenter.unsubscribe();
        mAdapter = null;
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the result lambdas from calling the presenter after the view is gone;
        // onViewCreated adds a fresh set for the next view.
        resultSubscriptions.clear();
        views = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views = FragmentHistoryBinding.inflate(inflater, container, false);

        views.rView.setLayoutManager(new LinearLayoutManager(requireContext()));
        views.rView.addItemDecoration(new SimpleDecorator(requireContext()));
        // Only the end-of-list event is used: it asks the presenter for the next page, which it
        // ignores while a load runs or after the last page.
        views.rView.addOnScrollListener(new SimpleScrollListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onListEnded() {
                if (mPresenter != null) mPresenter.onListEnded();
            }
        });

        requireMainActivity().setActivityTitle(getString(R.string.history_fragment_title));
        // Registers this fragment to receive search text with the given hint; typed text arrives
        // in onSearchTextInput.
        requireMainActivity().setSearchableListener(this, getString(R.string.history_search_hint));
        // Starts the first-page load; the presenter skips it if a load is already running.
        if (mPresenter != null) mPresenter.subscribe();
        if (mAdapter == null) {
            // The adapter starts empty; rows come later through updateAdapter.
            mAdapter = new HistoryAdapter(mGlideRepository, new ArrayList<ViewElement>(), this, isTableLayout(), requireContext());
        }
        views.rView.setAdapter(mAdapter);

        return views.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each of the five coordinator results below, when it arrives, makes the presenter clear
        // the list and reload it from the first page.
        resultSubscriptions.add(ResultWrapperKt.observeResultRx(coordinator.getDemandViewerResult())
                .subscribe(unit -> mPresenter.onItemDeleted()));

        resultSubscriptions.add(ResultWrapperKt.observeResultRx(coordinator.getCashInOutResult())
                .subscribe(unit -> mPresenter.onItemDeleted()));

        resultSubscriptions.add(ResultWrapperKt.observeResultRx(coordinator.getSalesReturnResult())
                .subscribe(unit -> mPresenter.onItemDeleted()));

        resultSubscriptions.add(ResultWrapperKt.observeResultRx(coordinator.getAdvanceResult())
                .subscribe(unit -> mPresenter.onItemDeleted()));

        resultSubscriptions.add(ResultWrapperKt.observeResultRx(coordinator.getAdvanceRefundResult())
                .subscribe(unit -> mPresenter.onItemDeleted()));

    }

    @Override
    public void showProgressBar(boolean isVisible) {
        // The progress dialog lives in the activity, so nothing is shown when no listener is
        // attached.
        if (mListener == null) return;
        if (isVisible) {
            mListener.showProgressDialog();
        } else {
            mListener.hideProgressDialog();
        }
    }

    @Override
    public void showError(String message) {
    }


    @Override
    public void onItemClicked(final OperationElementVM ui, int position) {
        // Clicks arriving after onDestroy are ignored. The id's generateIndex() value is passed as
        // the operation label, and its type string is parsed into an EntityType.
        if (mPresenter == null) return;
        mPresenter.onOperationClicked(ui.sumType, ui.id.generateIndex(),
                EntityType.Companion.fromString(ui.id.getType()),
                ui.number);
    }

    @Override
    public void openMsOperationView(SumType operationSum, String operationLabel,
                                    EntityType entity, String operationNumber) {
        // A missing sum is replaced by SumType.ZERO, so the coordinator always receives a non-null
        // sum.
        coordinator.showOperation(operationSum != null ? operationSum : SumType.ZERO, operationLabel, entity, operationNumber);
    }

    @Override
    public void showSearchProgress(boolean show) {
        if (mListener == null) return;
        mListener.showToolbarProgress(show);
    }

    @Override
    public void disableSearchBar(boolean flag) {
    }

    @Override
    public void onItemClicked(int id) {

    }

    @Override
    public void updateAdapter(List<? extends ViewElement> data) {
        // Replaces the whole list; on reload the presenter first sends an empty list, then the new
        // rows.
        mAdapter.updateData(data);
    }

    @Override
    public void showOfflineWarning(boolean isOffline) {
        // Async presenter callbacks can arrive after onDestroyView, when the binding is already
        // null.
        if (views != null) {
            views.warningHintLayout.setVisibility(isOffline ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_search_view, menu);
        super.onCreateOptionsMenu(menu, menuInflater);

        if (mListener != null) mListener.onMenuInflated(menu);
    }

    @Override
    public void onSearchTextInput(String query) {
        if (mPresenter == null) return;
        // A null query becomes an empty string, because the presenter calls isEmpty on the stored
        // search text.
        mPresenter.onSearchTextChanges(query == null ? "" : query);
    }
}
