/*
 * Builds the sale screen: a tabbed ViewPager of child pages, a pay button and a create-product
 * button, all driven by a SaleFragmentPresenter. Child pages report chosen, weighed or canceled
 * items through the SaleFragmentInterface methods, which pass them straight to the presenter. The
 * presenter answers with button text, menu state and navigation requests that go on to the
 * activity listener. Search text and key-up events are broadcast down to child pages, and tablets
 * hide the pay and create buttons and use another menu.
 */
package com.evdano.mobile.pos.view.main;

import android.graphics.PorterDuff;
import android.os.Bundle;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.common.widgets.customtab.CustomTabLayout;
import com.evdano.mobile.pos.view.common.Searchable;
import com.evdano.mobile.pos.view.main.codeScanner.KeyEventListenerFragment;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.EntityType;

import io.realm.exceptions.RealmError;

import java.math.BigDecimal;

public class SaleFragment extends BaseFragment<MainActivityInterface> implements SaleFragmentProtocol.SaleView, SaleFragmentInterface, Searchable, KeyEventListenerFragment {
    private View mFragment;
    private SaleFragmentProtocol.SaleFragmentPresenter mPresenter;
    private Button mPayButton;
    private ImageButton mCreateProductButton;
    /**
     * Indexed by tab position in onCreateView, so the pager must not produce more tabs than this
     * array holds.
     */
    private int[] mIcons = {
            R.drawable.ic_tab_assortemt_icon,
            R.drawable.ic_tab_scan_icon,
            R.drawable.ic_tab_search_assortment
    };
    private int mColorTabSelected;
    private int mColorTabUnselected;
    private Menu mMenu;
    public static SaleFragment newInstance() {
        return new SaleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab tint colors are resolved once here and applied with SRC_IN by the tab listener,
        // replacing each icon's own color.
        mColorTabSelected = ContextCompat.getColor(mContext, R.color.saleTabSelectedIconColor);
        mColorTabUnselected = ContextCompat.getColor(mContext, R.color.saleTabUnselectedIconColor);
        setPresenter(new SaleFragmentPresenter());
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true);
        // A RealmError from the presenter's setup shows an out-of-memory dialog whose OK button
        // finishes the activity.
        try {
            mPresenter.onCreate(this);
        } catch (RealmError err) {
            err.printStackTrace();
            InfoFragmentDialog.newInstance(getString(R.string.fatal_error_outofmemory), "err", "OK", (InfoFragmentDialog.InfoFragmentDialogListener) (dialog, tag) -> {
                dialog.dismiss();
                getActivity().finish();
            }).show(getChildFragmentManager(), "errDlg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_sale, container, false);

        ViewPager viewPager = mFragment.findViewById(R.id.pager);

        CustomTabLayout tabLayout = mFragment.findViewById(R.id.tabs);
        mPayButton = mFragment.findViewById(R.id.paybutton);
        mCreateProductButton = mFragment.findViewById(R.id.addition);
        // Same presenter call as the create item in the options menu.
        mCreateProductButton.setOnClickListener(v->mPresenter.onCreateProductButtonClicked());
        // A limit of 4 keeps pages on both sides of the current one alive, so with the three icon
        // tabs every page stays created while swiping and keeps its state.
        viewPager.setOffscreenPageLimit(4);
        // Pages belong to the child fragment manager, which is how onKeyUp and onSearchTextInput
        // find them.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mContext, isTablet()));
        tabLayout.setupWithViewPager(viewPager);

        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setIcon(mIcons[i]);
        }
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                tab.getIcon().setColorFilter(mColorTabSelected, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                tab.getIcon().setColorFilter(mColorTabUnselected, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {

            }
        });

        // The listener fires only on changes, so the tab selected at start is tinted here by hand.
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getIcon().setColorFilter(mColorTabSelected, PorterDuff.Mode.SRC_IN);

        if (isTablet()) {
            mPayButton.setVisibility(View.GONE);
            mCreateProductButton.setVisibility(View.GONE);
        } else {
            if (mListener != null) {
                mListener.setActivityTitle("Продажа");
            }
        }

        mPayButton.setOnClickListener(v->mPresenter.onPayButtonClicked());

        // Subscribed after the views exist, since presenter callbacks such as updateButton write
        // to mPayButton.
        mPresenter.subscribe();

        return mFragment;
    }


    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void openLoginScreen() {

    }

    /**
     * AssortmentFragment calls this with the row position as modifier.
     */
    @Override
    public void assortmentAdded(Assortment item, int modifier) {
        mPresenter.onAssortmentClicked(item, modifier);
    }

    @Override
    public void assortmentAdded(Assortment item, BigDecimal quantity, int modifier) {
        // The quantity is forwarded but the modifier is not.
        mPresenter.onWeightBarcodeAssortmentClicked(item,quantity);
    }

    @Override
    public void assortmentAddingCanceled(Assortment item) {
        mPresenter.onAssortmentAddingCanceled(item);
    }

    @Override
    public void openPositionAddScreen(String itemIndex, int position) {
        if (mListener != null) mListener.openPositionAddScreen(itemIndex,position);
    }

    /**
     * The flag is applied to both the button and the menu item; mMenu stays null until
     * onPrepareOptionsMenu, so an earlier call only affects the button.
     */
    @Override
    public void hideCreateProductButton(boolean hide) {
        mCreateProductButton.setVisibility(hide ? View.GONE : View.VISIBLE);
        if(mMenu != null) {
            MenuItem item = mMenu.findItem(R.id.action_create_assortment);
            if (item != null)
                item.setVisible(!hide);
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();

    }

    @Override
    public void openPaymentSelectionScreen() {
        if (mListener != null) mListener.openPaymentSelectionScreen();
    }

    @Override
    public void setActivityTitle(String title) {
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
    public void openChequeScreen() {
        if (mListener != null) mListener.openChequeScreen();
    }

    @Override
    public void updateButton(String buttonText, boolean enable) {
        // Shows a fixed prefix followed by the presenter's text, then tells the activity listener
        // that the cheque changed.
        mPayButton.setText("К оплате: " + buttonText);
        mPayButton.setEnabled(enable);
        if(mListener != null)
            mListener.onChequeChanged();
    }

    @Override
    public void setPresenter(SaleFragmentProtocol.SaleFragmentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Phone and tablet menus differ; the activity listener gets the inflated menu afterwards.
        if (!isTablet()) {
            inflater.inflate(R.menu.menu_main_view, menu);
        } else {
            inflater.inflate(R.menu.menu_main_view_tablet, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
        if (mListener != null) {
            mListener.onMenuInflated(menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Kept so hideCreateProductButton can reach the create item; the presenter is then asked
        // to reapply menu state.
        mMenu = menu;
        mPresenter.onPrepareMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cheque:
                mPresenter.onChequeClicked();
                break;
            case R.id.action_create_assortment:
                mPresenter.onCreateProductButtonClicked();
                break;
            default:
                break;
        }
        // Returns true for every item, handled or not, so the selection is reported as consumed.
        return true;
    }

    /**
     * Both progress methods delegate to showProgressBar, which does nothing when no listener is
     * attached.
     */
    @Override
    public void showProgressDialog() {
        showProgressBar(true);
    }

    @Override
    public void hideProgressDialog() {
        showProgressBar(false);
    }

    @Override
    public void openCreationScreen(EntityType type) {
        if(mListener!=null) mListener.openCreationScreen(type);
    }

    @Override
    public void openCreationScreen(EntityType type, String name) {
        if(mListener!=null) mListener.openCreationScreen(type, name);
    }

    /**
     * Builds a custom snackbar layout with a header and a text line and shows it over the
     * fragment's root view.
     */
    @Override
    public void showAlertSnackbar(String header, String text) {
        View snackView = getLayoutInflater(null).inflate(R.layout.snackbar_error_layout, null);
        TextView no_bc = snackView.findViewById(R.id.no_barcode);
        TextView no_h = snackView.findViewById(R.id.no_header);
        no_h.setText(header);
        no_bc.setText(text);

        if (snackView != null) {
            Snackbar snackBar = CustomLayoutSnackbar.make(mFragment, 0, snackView);
            snackBar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    super.onDismissed(transientBottomBar, event);
                }
            });
            snackBar.show();
        }
    }

    /**
     * Only key-up is handled; down, long-press and multiple events return false and are left to
     * others.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Forwards the key to every child page that listens for keys, then returns true whatever
        // they did with it.
        for(Fragment f : getChildFragmentManager().getFragments())
            if(f != null && f instanceof KeyEventListenerFragment)
                ((KeyEventListenerFragment) f).onKeyUp(keyCode, event);
        return true;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    @Override
    public void onSearchTextInput(String query) {
        // Passes the query to every Searchable child page, for example the assortment list, which
        // restarts its query.
        for(Fragment fragment : getChildFragmentManager().getFragments()) {
            if(fragment instanceof Searchable)
                ((Searchable) fragment).onSearchTextInput(query);
        }
    }
}
