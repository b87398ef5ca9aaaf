/*
 * Edits one position of a cheque. The presenter is built from the fragment arguments in onCreate,
 * subscribes once the widgets are bound in onCreateView, and unsubscribes in onDestroy. User
 * actions (increment, decrement, delete, save, discount mode, typed quantity, price and discount)
 * go to the presenter as strings. The presenter calls back through the show*, enable* and update*
 * methods to fill the widgets. Each programmatic write is made while a flag is off, so it is not
 * reported back as user input. Dots typed in quantity and price are turned into commas, and the
 * cursor is put back after each edit.
 */
package com.evdano.mobile.pos.view.cheque;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputDiscountFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidget;
import com.evdano.mobile.pos.common.widgets.msimage.MsImageWidget;
import com.evdano.mobile.poscore.model.EntityType;

import java.math.BigDecimal;

public class PositionEditorFragment extends BaseFragment<PositionEditorActivityInterface> implements
        PositionEditorFragmentProtocol.PositionEditorView {

    /**
     * The key names do not match their contents: ARG_INDEX holds the base-entity link string and
     * ARG_POSITION holds the position index.
     */
    private static final String ARG_INDEX = "index";
    private static final String ARG_POSITION = "position";
    private PositionEditorPresenter mPresenter;
    private TextView mNameView;
    private TextView mStockView;
    private TextView mSummView;
    private MsInputQuantityFieldWidget mQuantity;
    private MsImageWidget mImage;
    private MsInputFieldWidget mPriceView;
    private MsInputDiscountFieldWidget mDiscountControl;
    /**
     * Read in onPrepareOptionsMenu to enable the save item and to set or clear the quantity error.
     */
    private boolean mIsEnable = true;
    private QuantityWatcher mQuantityWatcher;
    private PriceWatcher mPriceWatcher;
    private Button mDeleteButton;
    /**
     * While false, discount text changes are not passed to the presenter, so text written by
     * showDiscount does not come back as input.
     */
    private boolean mIsActiveDiscountControl = true;

    public PositionEditorFragment() {
        super();
    }

    public static PositionEditorFragment newInstance(String linkToBaseEntity, int positionIndex) {
        Bundle args = new Bundle();
        args.putString(ARG_INDEX, linkToBaseEntity);
        args.putInt(ARG_POSITION, positionIndex);
        PositionEditorFragment fragment = new PositionEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the presenter gets a null link and index 0.
        String index = null;
        int position = 0;
        if (getArguments() != null) {
            index = getArguments().getString(ARG_INDEX);
            position = getArguments().getInt(ARG_POSITION);
        }
        setPresenter(new PositionEditorPresenter(index, position, getContext()));
        setHasOptionsMenu(true);
        // The retained instance keeps mPresenter across configuration changes, so a rotation does
        // not run onCreate or build a new presenter.
        setRetainInstance(true);
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View fragmentView = inflater.inflate(R.layout.fragment_position_editor, container, false);

        // mListener may be null, so every call to the hosting activity is guarded.
        if (mListener != null) {
            mListener.setActivityTitle("Позиция");
        }

        mStockView = (TextView) fragmentView.findViewById(R.id.position_stock);
        mPriceView = (MsInputFieldWidget) fragmentView.findViewById(R.id.position_price);
        mNameView = (TextView) fragmentView.findViewById(R.id.position_title);
        mQuantity = (MsInputQuantityFieldWidget) fragmentView.findViewById(R.id.quantity);
        mDiscountControl = (MsInputDiscountFieldWidget) fragmentView.findViewById(R.id.discount);
        mSummView = (TextView) fragmentView.findViewById(R.id.position_total);
        mImage = (MsImageWidget) fragmentView.findViewById(R.id.assortment_img);
        mDeleteButton = (Button) fragmentView.findViewById(R.id.position_delete_button);

        mDiscountControl.setDiscountButtonListener(discountMode -> mPresenter.onDiscountModeChanged(discountMode));
        mQuantity.setIncButtonOnClickListener(view -> mPresenter.onIncPressed());
        mQuantity.setDecButtonOnClickListener(view -> mPresenter.onDecPressed());
        mDeleteButton.setOnClickListener(view -> mPresenter.onDeletePositionClicked());
        // These are the starting limits: discount up to 100 with 3 decimals, price up to 1000000
        // with 2. updateFilter can later replace the discount limit.
        mDiscountControl.setMaxVal(100, 3);
        mDiscountControl.setError(null);
        mQuantityWatcher = new QuantityWatcher();
        mPriceWatcher = new PriceWatcher();
        mPriceView.setTextWatcher(mPriceWatcher);
        mPriceView.setMaxVal(1000000, 2);

        mDiscountControl.setTextChangedListener(editable -> {
                    if (mIsActiveDiscountControl) {
                        mPresenter.onDiscountChanged(editable.toString());
                    }
                }
        );

        mPriceView.setTextChangedListener(editable -> {
                    // Each price change moves the cursor to the end of the text before the
                    // presenter is told.
                    mPriceView.setSelection(editable.toString().length());
                    if (mPriceWatcher.isActive()) {
                        mPresenter.onPriceChanged(editable.toString());
                    }
                }
        );

        mQuantity.setTextWatcher(mQuantityWatcher);
        // Subscribing comes last, so any show* call the presenter makes already finds the widgets
        // and watchers assigned.
        mPresenter.subscribe();
        return fragmentView;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_position_editor_view_dialog, menu);
        final View actionView = menu.findItem(R.id.action_save).getActionView();
        // A menu item with a custom action view does not deliver clicks through
        // onOptionsItemSelected, so the click is routed there by hand.
        actionView.setOnClickListener(view -> onOptionsItemSelected(menu.findItem(R.id.action_save)));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            mPresenter.onSavenPositionClicked();
        }
        // Every item is reported as handled, not only save.
        return true;
    }


    @Override
    public void onStop() {
        if (mPresenter != null) {
            mPresenter.onStop();
        }
        super.onStop();
    }

    /**
     * Runs after enableSaveButton invalidates the menu. This keeps the save item and the quantity
     * error in step with mIsEnable.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mIsEnable) {
            mQuantity.setError(null);
        } else {
            mQuantity.setError("Количество должно быть больше 0");
        }
        menu.findItem(R.id.action_save).setEnabled(mIsEnable);
    }

    @Override
    public PositionEditorPresenter getPresenter() {
        return mPresenter;
    }

    public void setPresenter(PositionEditorPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * mPresenter is set only through the overload that takes the concrete presenter, called from
     * onCreate. This overload leaves it unchanged.
     */
    @Override
    public void setPresenter(PositionEditorFragmentProtocol.PositionEditorPresenter presenter) {

    }


    @Override
    public void showQuantityError(String text) {
        mQuantity.setError(text);
    }


    @Override
    public void showProgressBar(boolean shouldShow) {
        if (mListener != null) {
            if (shouldShow) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void showTotal(String summ) {
        mSummView.setText("Итого: " + summ);
    }


    @Override
    public void polpulateScreen(String title, String stock) {
        mNameView.setText(title);
        mStockView.setText(stock);
    }

    @Override
    public void showQuantity(String quantity) {
        // The watcher starts inactive, so quantity input reaches the presenter only after this
        // method has run once.
        mQuantityWatcher.setActive(false);
        mQuantity.setText(quantity);
        mQuantityWatcher.setActive(true);
    }

    @Override
    public void showDiscount(String discount, boolean isEditable) {
        mIsActiveDiscountControl = false;
        // When the field is editable, a zero discount ("0", "0.00" or "0,00") shows as an empty
        // field. A read-only field shows it as given.
        if (discount == null || (isEditable && (discount.equals("0") || discount.equals("0.00") || discount
                .equals("0,00")))) {
            mDiscountControl.setText("");
        } else {
            mDiscountControl.setText(discount);
        }
        mDiscountControl.setEditable(isEditable);
        mIsActiveDiscountControl = true;
    }

    @Override
    public void showDiscountError(String error) {
        mDiscountControl.setError(error);
    }

    @Override
    public void showProductImage(String thumbUrl, String href) {
        mImage.setHref(thumbUrl, href);
    }

    @Override
    public void showPrice(String price, boolean isEditable) {
        mPriceWatcher.setActive(false);
        // Zero prices are blanked only when editable, as in showDiscount. PriceWatcher starts
        // active, so this method turns it off around the write.
        if (price == null || (isEditable && (price.equals("0") || price.equals("0.00") || price.equals("0,00")))) {
            mPriceView.setText("");
        } else {
            mPriceView.setText(price);
        }
        mPriceWatcher.setActive(true);
        // The field is only ever disabled here. A later call with isEditable true does not enable
        // it again.
        if (!isEditable) {
            mPriceView.setEnabled(false);
            mPriceView.setEditable(false);
        }
    }

    @Override
    public void enableSaveButton(boolean enabled) {
        // The menu is rebuilt only while the fragment is attached. Otherwise the flag waits for
        // the next onPrepareOptionsMenu.
        mIsEnable = enabled;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void updateFilter(BigDecimal maxValue, int precision) {
        // The widget takes a double, so the BigDecimal limit is converted and may lose precision.
        mDiscountControl.setMaxVal(maxValue.doubleValue(), precision);
    }

    @Override
    public void enableDecrementButton(boolean isEnabled) {
        mQuantity.setEnabledDecButton(isEnabled);
    }

    @Override
    public void enableIncrementButton(boolean isEnabled) {
        mQuantity.setEnabledIncButton(isEnabled);
    }

    @Override
    public void close() {
        if (mListener != null) {
            mListener.closeScreen();
        }

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showErrorDialog(String error) {

    }


    @Override
    public void updateQuantityInputType(String entityType) {

        EntityType type = EntityType.Companion.fromString(entityType);
        // Only BUNDLE changes the input type, to whole digits with no decimal separator. Every
        // other entity type keeps the current input type.
        switch (type) {
            case BUNDLE:
                mQuantity.updateInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    /**
     * Turns dots into commas in the quantity field, keeps the cursor where it was, and passes the
     * result to the presenter once it is active.
     */
    public class QuantityWatcher implements TextWatcher {
        private int position = 0;
        private boolean mActive;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A pure deletion (before > 0, count == 0) leaves the cursor at start. Otherwise it
            // goes after the inserted text. Example: typing "." at index 2 of "12" gives start 2,
            // count 1, position 3, so the cursor sits after the new comma in "12,".
            if (before > 0 && count == 0) {
                position = start;
            } else {
                position = start + count;
            }
            // The watcher is removed while it rewrites the text, so the nested change does not
            // call onTextChanged again.
            mQuantity.removeTextWatcher(mQuantityWatcher);
            mQuantity.setText(s.toString().replace(".", ","));
            mQuantity.setTextWatcher(mQuantityWatcher);
        }

        @Override
        public void afterTextChanged(@NonNull Editable editable) {

            // The cursor is restored even while the watcher is inactive. Only the report to the
            // presenter depends on mActive.
            mQuantity.setSelection(position);
            if (mActive) {
                mPresenter.onQuantityChanged(editable.toString());
            }
        }

        void setActive(boolean isActive) {
            mActive = isActive;
        }

        boolean isActive() {
            return mActive;
        }
    }

    /**
     * Does the same dot-to-comma rewrite and cursor restore for price. Its mActive flag is read by
     * the price text listener set in onCreateView, not by this class.
     */
    public class PriceWatcher implements TextWatcher {
        private int position = 0;
        private boolean mActive = true;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (before > 0 && count == 0) {
                position = start;
            } else {
                position = start + count;
            }
            // Detaching first stops the comma rewrite from calling this watcher again.
            mPriceView.removeTextWatcher(mPriceWatcher);
            mPriceView.setText(s.toString().replace(".", ","));
            mPriceView.setTextWatcher(mPriceWatcher);
        }

        @Override
        public void afterTextChanged(@NonNull Editable editable) {
            mPriceView.setSelection(position);
        }

        void setActive(boolean isActive) {
            mActive = isActive;
        }

        boolean isActive() {
            return mActive;
        }
    }
}
