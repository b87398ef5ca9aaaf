/*
 * Hosts the screens for viewing or creating sales returns, demands and cash drawer in/out
 * operations inside one content frame. The entity type, entity index and action type arrive as
 * intent extras, are saved into the instance state, and are read again on recreation; together
 * they choose the base fragment in switchFragment. Fragments call back through
 * MsOperationActivityInterface to set the title, block back while an operation runs, push the
 * comment or marking-code list screens, or start other activities. Every activity result is passed
 * on to all added fragments.
 */
package com.evdano.mobile.pos.view.msOperations;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.ErrorFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragmentListener;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode;
import com.evdano.mobile.pos.view.markingcodelist.MarkingCodeListFragment;
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationFragment;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.EntityType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MsOperationActivity extends BaseActivity implements MsOperationActivityInterface {

    /**
     * Bundle keys shared by the intent extras, the saved state and openSalesReturnScreen. Renaming
     * one breaks reading any state that was written under the old name.
     */
    private final String KEY_ENTITY_TYPE = "entityType";
    private final String KEY_ENTITY_INDEX = "entityIndex";
    private final String KEY_ACTION_TYPE = "actionType";

    /**
     * Request code used when this activity starts another instance of itself to create a sales
     * return.
     */
    public static final int SALES_RETURNED = 1;

    private TextView mTitle = null;

    private EntityType entityType;
    private String entityIndex;
    private MsOperationActionType actionType;

    /**
     * While this is true the back handler in onCreate ignores back presses, so fragments must set
     * it back to false when their operation ends.
     */
    private boolean mInOperation = false;

    /**
     * Back-stack name for the comment screen. It is used both to pop that entry and to recognise
     * it on top after recreation.
     */
    private static final String BACK_FROM_COMMENT_TAG = "BACK_FROM_COMMENT_TAG";

    /**
     * Exposed through getCommentFragmentListener. Its closeScreen pops the comment entry and
     * everything above it right away, so the fragment underneath is shown again immediately.
     */
    private final CommentFragmentListener commentFragmentListener =
            new CommentFragmentListener() {
                @Override
                public void setActivityTitle(String title) {
                    MsOperationActivity.this.setActivityTitle(title);
                }

                @Override
                public void closeScreen() {
                    getSupportFragmentManager().popBackStackImmediate(BACK_FROM_COMMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            };

    public CommentFragmentListener getCommentFragmentListener() {
        return commentFragmentListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // Back is ignored while mInOperation is true. Otherwise the default handling runs and then
        // the activity finishes.
        setOnBackPressedHandler(context -> {
            if (!mInOperation){
                context.callSuper();
                finish();
            }
            return Unit.INSTANCE;
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mTitle = findViewById(R.id.main_field_toolbar_title);
        // On a fresh launch the three values come from the intent extras, which must not be null,
        // so any caller has to supply a bundle with these keys. After recreation the values filled
        // in by onSaveInstanceState are used instead.
        if(savedInstanceState == null){
            Bundle b = getIntent().getExtras();
            entityType = (EntityType)b.getSerializable(KEY_ENTITY_TYPE);
            entityIndex = b.getString(KEY_ENTITY_INDEX);
            actionType = (MsOperationActionType)b.getSerializable(KEY_ACTION_TYPE);
        }
        else {
            entityType = (EntityType) savedInstanceState.getSerializable(KEY_ENTITY_TYPE);
            entityIndex = savedInstanceState.getString(KEY_ENTITY_INDEX);
            actionType = (MsOperationActionType)savedInstanceState.getSerializable(KEY_ACTION_TYPE);
        }
        FragmentManager fragManager = getSupportFragmentManager();
        int backStackCount = fragManager.getBackStackEntryCount();
        // When the top back-stack entry is the restored comment or marking-code list screen,
        // replacing the content would discard it. The base fragment is built only when there is no
        // entry or a different one is on top.
        String topEntryName = backStackCount < 1 ? null : fragManager.getBackStackEntryAt(backStackCount - 1).getName();
        // The second name checked is the marking-code list entry name used in
        // openSalesReturnMarkingCodeListScreen. Both strings must match the names used when those
        // entries are added.
        if(backStackCount < 1 || (!BACK_FROM_COMMENT_TAG.equals(topEntryName) && !"dawdawdawd".equals(topEntryName))) {
            switchFragment();
        }
    }

    /**
     * Picks the base fragment from entityType and actionType. For example, SALES_RETURN with
     * CREATE uses the tag "CreateMoneybackFragment" and reuses a fragment already registered under
     * it. SALES_RETURN with VIEW shows the viewer for an id built from entityIndex and the type's
     * string form. DEMAND ignores actionType, and any combination not handled shows an
     * ErrorFragment.
     */
    private void switchFragment() {
        Fragment fragment = null;
        String tag = null;
        switch (entityType) {
            case SALES_RETURN:
                switch (actionType){
                    case CREATE:
                        tag = "CreateMoneybackFragment";
                        // Only this branch sets a tag, so only this fragment can be found again by
                        // createOrGet; the other fragments are built anew each time.
                        fragment = createOrGet(() -> CreateMoneybackFragment.Companion.newInstance(entityIndex), tag);
                        break;
                    case VIEW:
                        fragment = MsSalesReturnViewerFragment.newInstance(BaseId.Helper.generateIdFromIndex(entityIndex, entityType.toString()));
                        break;
                    default:
                        fragment = ErrorFragment.newInstance(getString(R.string.miss_creation_fragment_error), null);
                }
                break;
            case DEMAND:
                fragment = MsDemandViewerFragment.newInstance(BaseId.Helper.generateIdFromIndex(entityIndex, entityType.toString()));
                break;
            case DRAWER_CASH_IN:
            case DRAWER_CASH_OUT:
                switch (actionType){
                    case CREATE:
                        // Creating a cash operation needs only the type, so entityIndex is not
                        // used here; one fragment class handles both in and out.
                        fragment = CashboxOperationFragment.newInstance(entityType);
                        break;
                    case VIEW:
                        fragment = MsCashInOutViewerFragment.newInstance(BaseId.Helper.generateIdFromIndex(entityIndex, entityType.toString()));
                        break;
                    default:
                        fragment = ErrorFragment.newInstance(getString(R.string.miss_creation_fragment_error), null);
                }
                break;
            default:
                fragment = ErrorFragment.newInstance(getString(R.string.miss_creation_fragment_error), null);
        }
        // The replace is not added to the back stack, so this fragment is the bottom screen of the
        // frame.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
        transaction.replace(R.id.content_frame, fragment, tag);
        transaction.commit();
    }

    /**
     * Returns the fragment already registered under the tag when there is one, so a restored
     * instance keeps its state. The supplier runs only when no fragment is found.
     */
    private Fragment createOrGet(Function0<Fragment> createFragmentFun, String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null
                ? fragment
                : createFragmentFun.invoke();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void closeScreen(int resultCode) {
        setResult(resultCode);
        finish();
    }

    /**
     * Starts another instance of this activity to create a SALES_RETURN, with the demand's index
     * as the entity index; its result comes back under SALES_RETURNED.
     */
    @Override
    public void openSalesReturnScreen(String demandIndex) {
        Intent activity = new Intent(this, MsOperationActivity.class);
        Bundle b = new Bundle();
        b.putSerializable(KEY_ENTITY_TYPE, EntityType.SALES_RETURN);
        b.putString(KEY_ENTITY_INDEX, demandIndex);
        b.putSerializable(KEY_ACTION_TYPE, MsOperationActionType.CREATE);
        activity.putExtras(b);
        startActivityForResult(activity, SALES_RETURNED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragManager = getSupportFragmentManager();
        List<Fragment> fragments = fragManager.getFragments();
        for (Fragment fragment : fragments) {
            if(fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setInOperation(boolean value) {
        mInOperation = value;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        outState.putSerializable(KEY_ENTITY_TYPE, entityType);
        outState.putString(KEY_ENTITY_INDEX, entityIndex);
        outState.putSerializable(KEY_ACTION_TYPE, actionType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void openRetailProcessingScreen(RetailProcessingData.SalesReturn salesReturn) {
        RetailProcessingActivity.startActivityForResult(this, salesReturn, 108);
    }

    @Override
    public void openWaitForReturnValidationScreen() {
        RetailProcessingActivity.startActivityForResult(this, RetailProcessingData.Validate.ValidateReturn.INSTANCE,
                48805);
    }

    @Override
    public void openMarkingScannerScreen(BaseId salesReturnId, MarkingScannerMode fiscalization) {
        MarkingScannerActivity.startActivityForResult(salesReturnId, fiscalization, this, 5);
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Only the first fragment in the manager's list is checked. If it is the marking-code list
        // and its own onSupportNavigateUp returns true, false is returned and the default up
        // handling is skipped.
        List<Fragment> fragments = ((FragmentManager)getSupportFragmentManager()).getFragments();
        Fragment topFrag = fragments.get(0);
        if (topFrag instanceof MarkingCodeListFragment
            && ((MarkingCodeListFragment) topFrag).onSupportNavigateUp()){
            return false;
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public void openSalesReturnMarkingCodeListScreen() {
        // Records this replace on the back stack under the name checked in onCreate. Popping the
        // entry brings back the previous fragment, and recreation does not rebuild the base screen
        // over it.
        Fragment fragment = new MarkingCodeListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack("dawdawdawd")
                .commit();
    }

    @Override
    public void openCommentScreen(String comment) {
        // Pushes the comment editor under BACK_FROM_COMMENT_TAG, which is the entry the listener's
        // closeScreen pops to return.
        final CommentFragment fragment = CommentFragment.Companion.newInstance(comment);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(BACK_FROM_COMMENT_TAG)
                .commit();
    }
}
