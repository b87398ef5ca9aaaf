/*
 * Shows the assortment list inside the sale screen and passes user actions to an
 * AssortmentPresenter. The presenter is created and bound in onCreate, started in onCreateView
 * once the adapter exists, and released in onDestroy, and it pushes data back through
 * updateAdapter and updatePosition. A tapped item travels through the presenter into
 * showInParantFragmtn and on to the parent SaleFragment, while search text and favorite image taps
 * go the other way into the presenter.
 */
package com.evdano.mobile.pos.view.main;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.EmptyRecyclerViewActionListener;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;
import com.evdano.mobile.pos.view.common.Searchable;
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.EntityType;

import io.realm.exceptions.RealmError;

import java.util.ArrayList;
import java.util.List;

public class AssortmentFragment extends BaseFragment<MainActivityInterface> implements AssortmentProtocol.AssortmentView,  RecyclerViewOnClickListener<Assortment>, AssortmentAdapter.MsImageClickListener, Searchable, EmptyRecyclerViewActionListener {
    private View mFragment;
    private AssortmentProtocol.AssortmentPresenter mPresenter;

    private LinearLayoutManager mLayoutManager;
    private AssortmentAdapter mAdapter;
    private RecyclerView mRecyclerView;
    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setPresenter must run before mPresenter.onCreate, which binds this view and builds the
        // interactor; if Realm throws a RealmError there, a dialog with the out-of-memory message
        // is shown and its OK button finishes the whole activity.
        setPresenter(new AssortmentPresenter());
        try {
            mPresenter.onCreate(this);
        } catch (RealmError err) {
            err.printStackTrace();
            InfoFragmentDialog.newInstance(getString(R.string.fatal_error_outofmemory), "err", "OK", new InfoFragmentDialog.InfoFragmentDialogListener() {
                @Override
                public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String tag) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }).show(getChildFragmentManager(), "errDlg");
        }

    }

    @Override
    public void onDestroy() {
        // Stops the interactor and its subscriptions before the fragment goes away.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.swipe_recycle_layout_margins, container, false);

        mRecyclerView = mFragment.findViewById(R.id.rView);
        // Starts with an empty list; real data arrives through updateAdapter after subscribe
        // below.
        mAdapter = new AssortmentAdapter(mContext, new ArrayList<>(), this, this, false, this);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDecorator(mContext, 0));

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);

        // Called after the adapter is attached because the presenter's results are written into
        // mAdapter.
        mPresenter.subscribe();

        return mFragment;
    }

    @Override
    public void setPresenter(AssortmentProtocol.AssortmentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only the rows on screen, for example first 3 and last 7 gives a range of 5 rows
        // starting at 3; NO_POSITION means no row is laid out, so nothing is refreshed.
        int first = mLayoutManager.findFirstVisibleItemPosition();
        if (first != RecyclerView.NO_POSITION)
            mAdapter.notifyItemRangeChanged(first, mLayoutManager.findLastVisibleItemPosition() - first + 1);
    }

    @Override
    public void showProgressBar(boolean show) {
        if(mListener != null) {
            if (show) mListener.showProgressDialog();
            else mListener.hideProgressDialog();
        }
    }

    @Override
    public void showError(String error_msg) {
    }

    @Override
    public void updateAdapter(List<Assortment> assortments, boolean showActionTextView) {

        mAdapter.enableCreateView(showActionTextView);
        mAdapter.updateData(assortments);
    }

    /**
     * The presenter passes true for a tapped row and false for rows changed in the database, so
     * only taps animate; the cast relies on the RecyclerView's item animator being a
     * SimpleItemAnimator.
     */
    @Override
    public void updatePosition(int position, boolean withAnimation) {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(withAnimation);
        mAdapter.updatePosition(position);
    }

    @Override
    public void openLoginScreen() {
        if(mListener != null) {
            mListener.openLoginScreen();
        }
    }

    @Override
    public void OnItemClicked(Assortment item, int position) {
        mPresenter.onListItemClick(item, position);
    }

    @Override
    public void OnItemClicked(int position) {

    }

    /**
     * Unlike onSearchTextInput, this tolerates being called before onCreate has set the presenter.
     */
    @Override
    public void updateSearch(String query) {
        if(mPresenter != null)
            mPresenter.onSearchTextChanges(query);
    }

    /**
     * The cast requires this fragment to be a child of SaleFragment; the list position is passed
     * on as the modifier argument of assortmentAdded.
     */
    @Override
    public void showInParantFragmtn(Assortment item, int position) {
        ((SaleFragment)getParentFragment()).assortmentAdded(item, position);
    }

    @Override
    public void onImageClicked(Assortment item, int position) {
        mPresenter.onListItemImageClick(item, position);
    }

    @Override
    public void onSearchTextInput(String text) {
        mPresenter.onSearchTextChanges(text);
    }

    /**
     * Reached from the empty-list action; opens product creation with no preset name.
     */
    @Override
    public void onActionClicked() {
        if(mListener!=null) mListener.openCreationScreen(EntityType.PRODUCT, null);
    }

}
