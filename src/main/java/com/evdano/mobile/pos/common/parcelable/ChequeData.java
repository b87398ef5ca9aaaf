/*
 * Holds the printable fields of a sales receipt as preformatted strings, filled from either an
 * advance or a demand operation. Both operation constructors pass amounts through priceFormat and
 * dates through DateFormatter, so the getters hand back finished text, and totalVal keeps the one
 * unformatted total. The advance path fills the VAT fields and leaves the prepayment and debt
 * fields null. The demand path fills line rows, prepayments and debt and leaves the VAT sum and
 * value null. Fields are public and mutable, so the no-argument constructor yields empty strings,
 * a zero count and isSumZero true for callers to fill by hand.
 */
package com.evdano.mobile.pos.common.parcelable;

import com.evdano.mobile.domain.Cashier;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.Operation;
import com.evdano.mobile.domain.Position;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@Deprecated(since = "use SalesReceiptData")
public class ChequeData {
    /**
     * Null until one of the operation constructors sets it to ADVANCE or DEMAND.
     */
    @Nullable
    public EntityType chequeType = null;
    public String mCounterpartyName = "";
    public String mOperationNum = "";
    public String mDate = "";
    public String mChequeSum = "";
    public String mDiscount = "";
    public String mTotal = "";
    public BigDecimal totalVal = BigDecimal.ZERO;
    public String mCashierName = "";
    public String mTotalWithoutPrepayment = "";
    public String mCounterparty = "";
    public boolean isSumZero = true;
    public int mCount = 0;
    /**
     * One row per receipt line with seven columns: line number from 1, code, name, quantity, unit,
     * unit price and line total; the advance constructor leaves it empty.
     */
    public List<String[]> positions = new ArrayList<>();
    public String mCash = "";
    public String mNoCash = "";
    public String mQrSum = "";

    public String mByAdvanceSum = "";
    public String mPrepaymentCash = "";
    public String mPrepaymentNoCash = "";
    public String mPrepaymentQr = "";
    public String mAdvanceVatSum = "";
    /**
     * Zero when VAT is off on an advance, and null after the demand constructor, so it cannot be
     * read blindly.
     */
    public BigDecimal mAdvanceVatValue = BigDecimal.ZERO;
    public Boolean mAdvanceVatEnabled = false;
    public String mDebtSum = "";

    public ChequeData() {
    }

    @Deprecated(since = "use OperationAdvanceSalesReceiptDataMapper")
    public ChequeData(Operation.Advance advance, String counterpartyName, Cashier cashier) {
        chequeType = EntityType.ADVANCE;
        mCounterpartyName = counterpartyName;
        mOperationNum = advance.getName();
        mDate = DateFormatter.dateFormat(advance.getMoment(), "dd.MM.yyyy");
        mChequeSum = PriceFormatterExtKt.priceFormat(advance.total());
        mDiscount = PriceFormatterExtKt.priceFormat(BigDecimal.ZERO);
        mTotal = PriceFormatterExtKt.priceFormat(advance.total());
        totalVal = advance.total();
        isSumZero = advance.isSumZero();

        mCount = 1;

        // The cashier argument is read only when the advance carries no cashier, so it must be
        // non-null in that case.
        if (advance.getCashier() != null) {
            mCashierName = advance.getCashier().getName();
        } else {
            mCashierName = cashier.getName();
        }

        // Without a counterparty, mCounterparty keeps its empty default.
        if (advance.getCounterparty() != null) {
            mCounterparty = advance.getCounterparty().getMainInfo().getName();
        }

        // An advance has no prepayment breakdown, so these are set to null rather than left empty.
        mPrepaymentCash = null;
        mPrepaymentNoCash = null;
        mPrepaymentQr = null;
        mCash = PriceFormatterExtKt.priceFormat(advance.getTotalSum().getCash());
        mNoCash = PriceFormatterExtKt.priceFormat(advance.getTotalSum().getNonCash());
        mQrSum = PriceFormatterExtKt.priceFormat(advance.getTotalSum().getQr());
        // Advance and gift-card amounts are shown together as one figure.
        mByAdvanceSum = PriceFormatterExtKt.priceFormat(advance.getTotalSum().getByAdvance().add(advance.getTotalSum().getByGiftCard()));
        // No prepayment applies, so the amount still due equals the total.
        mTotalWithoutPrepayment = mTotal;

        mAdvanceVatEnabled = advance.getVatEnabled();
        if (mAdvanceVatEnabled) {
            mAdvanceVatValue = advance.getVat();
        } else {
            mAdvanceVatValue = BigDecimal.ZERO;
        }

        // VAT is taken from the payment breakdown's total, not from advance.total(); with VAT off
        // or a zero rate the resulting sum is zero.
        BigDecimal advanceVatSum = advance.getTotalSum().getTotal();
        mAdvanceVatSum = PriceFormatterExtKt.priceFormat(mapAdvanceVatSum(mAdvanceVatEnabled, advanceVatSum, mAdvanceVatValue));
        mDebtSum = null;
    }


    @Deprecated(since = "use OperationDemandSalesReceiptDataMapper")
    public ChequeData(Operation.Demand demand, String counterpartyName, Cashier cashier) {
        chequeType = EntityType.DEMAND;
        // Counter for the first column; a demand with two positions gets rows numbered "1" and
        // "2".
        int positionNumber = 1;

        mCounterpartyName = counterpartyName;
        mOperationNum = demand.getName();
        mDate = DateFormatter.dateFormat(demand.getMoment(), "dd.MM.yyyy");
        mChequeSum = PriceFormatterExtKt.priceFormat(demand.subAmount());
        mDiscount = PriceFormatterExtKt.priceFormat(demand.getAbsolutePositionsDiscount());
        mTotal = PriceFormatterExtKt.priceFormat(demand.total());
        totalVal = demand.total();
        isSumZero = demand.isSumZero();

        mCount = demand.getPositions().size();

        for (Position position : demand.getPositions()) {
            // A missing code or unit becomes an empty cell rather than null.
            String code = position.getProductShort().getCode() == null ? "" : position.getProductShort().getCode();
            String name = position.getProductShort().getName();
            String quantity = position.getQuantity().toString();
            String measurementUnit = position.getProductShort().getUom() == null ? "" : position.getProductShort().getUom();
            String pricePerUnit = PriceFormatterExtKt.priceFormat(position.preCost());
            String total = PriceFormatterExtKt.priceFormat(position.amount());

            // Post-increment writes the current number into the row, then advances the counter for
            // the next one.
            positions.add(new String[]{(positionNumber++) + "", code, name, quantity, measurementUnit, pricePerUnit, total});
        }

        if (demand.getCashier() != null) {
            mCashierName = demand.getCashier().getName();
        } else {
            mCashierName = cashier.getName();
        }

        if (demand.getCounterparty() != null) {
            mCounterparty = demand.getCounterparty().getMainInfo().getName();
        }

        // Prepayments are listed on their own, and the cash, non-cash and QR figures below exclude
        // them.
        mPrepaymentCash = PriceFormatterExtKt.priceFormat(demand.getPrepaymentCash());
        mPrepaymentNoCash = PriceFormatterExtKt.priceFormat(demand.getPrepaymentNoCash());
        mPrepaymentQr = PriceFormatterExtKt.priceFormat(demand.getPrepaymentQr());
        mCash = PriceFormatterExtKt.priceFormat(demand.getCashSumWithoutPrepayment());
        mNoCash = PriceFormatterExtKt.priceFormat(demand.getNoCashSumWithoutPrepayment());
        mQrSum = PriceFormatterExtKt.priceFormat(demand.getQrSumWithoutPrepayment());
        mByAdvanceSum = PriceFormatterExtKt.priceFormat(demand.getByAdvanceSum().add(demand.getByGiftCardSum()));
        // Amount still due is the sum of the three parts without prepayment; for example 300 cash,
        // 200 non-cash and 0 QR gives 500.
        mTotalWithoutPrepayment = PriceFormatterExtKt.priceFormat(demand.getNoCashSumWithoutPrepayment().add(demand.getCashSumWithoutPrepayment()).add(demand.getQrSumWithoutPrepayment()));

        // A demand carries no advance VAT, so the sum and value become null rather than zero.
        mAdvanceVatSum = null;
        mAdvanceVatValue = null;
        mAdvanceVatEnabled = false;
        mDebtSum = PriceFormatterExtKt.priceFormat(demand.getByDebtSum());
    }


    /**
     * Returns the VAT share of a total. Nonzero rates use rate/(100+rate), a 1xx code (110, 120)
     * the rate it stands for (10, 20). The product is rounded to two places HALF_UP after
     * multiplying. A zero rate or disabled VAT gives zero.
     */
    @Deprecated(since = "use OperationAdvanceSalesReceiptDataMapper")
    public BigDecimal mapAdvanceVatSum(boolean mAdvanceVatEnabled, BigDecimal total, BigDecimal mAdvanceVatValue) {
        BigDecimal calcResult;

        if (mAdvanceVatEnabled) {
            if (mAdvanceVatValue.compareTo(BigDecimal.ZERO) == 0) {
                calcResult = BigDecimal.ZERO;
            } else {
                BigDecimal rate = mAdvanceVatValue.compareTo(BigDecimal.valueOf(100)) > 0 ? mAdvanceVatValue.subtract(BigDecimal.valueOf(100)) : mAdvanceVatValue;
                // Example: rate 20 (or 120) gives 20/120 = 0.1666…, so a total of 1200.00 yields 200.00.
                calcResult = rate.divide(BigDecimal.valueOf(100).add(rate), MathContext.DECIMAL128);
            }
        } else {
            calcResult = BigDecimal.ZERO;
        }

        // The result is rounded to two places HALF_UP.
        calcResult = total.multiply(calcResult).setScale(2, RoundingMode.HALF_UP);
        return calcResult;
    }

    public String getCounterpartyName() {
        return mCounterpartyName;
    }

    public String getOperationNum() {
        return mOperationNum;
    }

    public String getDate() {
        return mDate;
    }

    public String getChequeSum() {
        return mChequeSum;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public Boolean getIsSumZero() {
        return isSumZero;
    }

    public String getTotal() {
        return mTotal;
    }

    public BigDecimal getTotalVal() {
        return totalVal;
    }

    public String getCashierName() {
        return mCashierName;
    }

    public int getCount() {
        return mCount;
    }

    /**
     * Returns the list itself, so changes made by the caller alter this receipt's rows.
     */
    public List<String[]> getPositions() {
        return positions;
    }

    public String getConuterparty() {
        return mCounterparty;
    }

    public String getPrepaymentCash() {
        return mPrepaymentCash;
    }

    public String getPrepaymentNoCash() {
        return mPrepaymentNoCash;
    }

    public String getCash() {
        return mCash;
    }

    public String getNoCash() {
        return mNoCash;
    }

    public String getTotalWithourPrepayment() {
        return mTotalWithoutPrepayment;
    }
}
