/*
 * Declares the Realm accessor pairs for an operation record that groups one business event with
 * its context. It links to a demand, an advance, a debt repayment, a cash operation and a shift.
 * It also holds lists of sales returns and advance refunds, a total sum, the cashier name, an
 * upload status, a fiscal receipt and an environment. The record also carries its own id, name,
 * index, search index, moment and desctiption. No pair in the interface enforces which of these
 * links are set together.
 */
package io.realm;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.EnvironmentRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.SumRealm;
import com.evdano.mobile.poscore.model.UploadStatusRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm;
import com.evdano.mobile.poscore.model.ms.CashOperationRealm;
import com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm;
import com.evdano.mobile.poscore.model.ms.DemandRealm;
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm;
import com.evdano.mobile.poscore.model.ms.ShiftRealm;

import java.util.Date;

public interface com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface {
    public SumRealm realmGet$totalSum();
    public void realmSet$totalSum(SumRealm value);
    public String realmGet$cashierName();
    public void realmSet$cashierName(String value);
    /**
     * Upload status is a linked UploadStatusRealm object rather than a plain value.
     */
    public UploadStatusRealm realmGet$uploadStatus();
    public void realmSet$uploadStatus(UploadStatusRealm value);
    public DemandRealm realmGet$demand();
    public void realmSet$demand(DemandRealm value);
    /**
     * Returns and refunds are lists, because one demand or advance can be linked to several refund
     * records. On a managed object these lists are live, and changing them requires a write
     * transaction.
     */
    public RealmList<DemandRefundRealm> realmGet$salesReturns();
    public void realmSet$salesReturns(RealmList<DemandRefundRealm> value);
    public AdvanceRealm realmGet$advance();
    public void realmSet$advance(AdvanceRealm value);
    public RealmList<AdvanceRefundRealm> realmGet$advanceRefunds();
    public void realmSet$advanceRefunds(RealmList<AdvanceRefundRealm> value);
    public DebtRepaymentRealm realmGet$debtRepayment();
    public void realmSet$debtRepayment(DebtRepaymentRealm value);
    public CashOperationRealm realmGet$cashOperation();
    public void realmSet$cashOperation(CashOperationRealm value);
    public ShiftRealm realmGet$shift();
    public void realmSet$shift(ShiftRealm value);
    /**
     * The shift index is stored as its own string beside the linked shift object, so it can be
     * read without following the shift link.
     */
    public String realmGet$shiftIndex();
    public void realmSet$shiftIndex(String value);
    public FiscalReceiptRealm realmGet$cheque();
    public void realmSet$cheque(FiscalReceiptRealm value);
    public EnvironmentRealm realmGet$environment();
    public void realmSet$environment(EnvironmentRealm value);
    public BaseIdRealm realmGet$id();
    public void realmSet$id(BaseIdRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$index();
    public void realmSet$index(String value);
    /**
     * searchIndex is a string field separate from index; its contents are set by code outside this
     * interface.
     */
    public String realmGet$searchIndex();
    public void realmSet$searchIndex(String value);
    public Date realmGet$moment();
    public void realmSet$moment(Date value);
    public String realmGet$desctiption();
    public void realmSet$desctiption(String value);
}
