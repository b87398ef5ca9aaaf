/*
 * Spreads a cheque-level discount over the positions of an operation or demand, then turns each
 * position's total discount into a fraction of its amount. discountsRatios drives the flow:
 * discountPerPosition allots whole-unit shares, calculateDiscounts turns them into ratios, and
 * getDiff rebuilds the cheque total from those ratios to find the rounding gap. When that gap is
 * exactly one unit, it is taken out of the first position's share and the ratios are computed
 * again.
 */
package com.evdano.mobile.poscore.model.logic;

import android.util.Log;

import com.evdano.mobile.poscore.model.DiscountVal;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.SumRealm;
import com.evdano.mobile.poscore.model.ms.MsDemand;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DiscountHelper {
    private static final String LOG_TAG = "DicountHelper";

    public static List<Double> discountsRatios(Operation operation) {
        List<Double> ratios = new ArrayList<>();
        BigDecimal diff = BigDecimal.ZERO;

        //считаем скидку для каждой позиции
        List<BigDecimal> discounts = discountPerPosition(operation.getPositions(), operation.subAmount(), operation.getAbsoluteDiscount());
        //и вычисляем от них долю
        ratios = calculateDiscounts(operation.getPositions(), discounts);

        //проверка на округления. Можно увидеть, что итоговая сумма чека отличается от суммы позиций, кроме того соотношение долей тоже не 100%, см лог
        diff = getDiff(ratios, operation.getPositions(), operation.getSum());
        // Only a gap of exactly 1, in either direction, is corrected. A gap of 0, 2 or 0.5 returns
        // the first ratios as they are.
        if (diff.abs().compareTo(BigDecimal.ONE) == 0) {
            discounts = discountPerPosition(operation.getPositions(), operation.subAmount(), operation.getAbsoluteDiscount());

            //если округление дало разницу ровно в 1 рубль, то убираем разницу из первой позиции
            for(int i=0; i<operation.getPositions().size(); i++) {
                // diff is cleared at the end of the first pass, so only index 0 can change, and
                // only when its amount is positive. With diff = 1, its share drops by 1, which
                // raises that position's rebuilt sum and closes the gap.
                if (operation.getPositions().get(i).amount().compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal discount = discounts.get(i);
                    discounts.set(i, discount.subtract(diff));
                }
                diff = BigDecimal.ZERO;
            }
            ratios = calculateDiscounts(operation.getPositions(), discounts);

            //вновь проверяем
            diff = getDiff(ratios, operation.getPositions(), operation.getSum());
        }

        // The logged diff is the gap after the correction, or the first gap if no correction ran.
        Log.d(LOG_TAG, "diff is = "+diff);

        return ratios;
    }

    public static List<Double> discountsRatios(MsDemand demand, SumRealm sum) {
        List<Double> ratios = new ArrayList<>();
        BigDecimal diff = BigDecimal.ZERO;

        //считаем скидку для каждой позиции
        List<BigDecimal> discounts = discountPerPosition(demand.getPositions(), demand.subAmount(), demand.getDiscountSum().getValue());
        //и вычисляем от них долю
        ratios = calculateDiscounts(demand.getPositions(), discounts);

        //проверка на округления. Можно увидеть, что итоговая сумма чека отличается от суммы позиций, кроме того соотношение долей тоже не 100%, см лог
        diff = getDiff(ratios, demand.getPositions(), sum);
        // Same exact-one check as the Operation overload, using the given sum instead of the
        // demand's own total.
        if (diff.abs().compareTo(BigDecimal.ONE) == 0) {
            discounts = discountPerPosition(demand.getPositions(), demand.subAmount(), demand.getDiscountSum().getValue());

            //если округление дало разницу ровно в 1 рубль, то убираем разницу из первой позиции
            for(int i=0; i<demand.getPositions().size(); i++) {
                if (demand.getPositions().get(i).amount().compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal discount = discounts.get(i);
                    discounts.set(i, discount.subtract(diff));
                }
                diff = BigDecimal.ZERO;
            }
            ratios = calculateDiscounts(demand.getPositions(), discounts);

            //вновь проверяем
            diff = getDiff(ratios, demand.getPositions(), sum);
        }

        Log.d(LOG_TAG, "diff is = " + diff);

        return ratios;
    }

    public static List<BigDecimal> discountPerPosition(List<Position> positions, BigDecimal positionsSum, BigDecimal chequeDiscount) {
        List<BigDecimal> discounts = new ArrayList<>();

        Log.d(LOG_TAG, "chequeDiscount sum - "+chequeDiscount);

        // With no positive total there is nothing to share, so every position gets zero. This also
        // keeps the division below from dividing by zero.
        if (positionsSum.compareTo(BigDecimal.ZERO) > 0) {
            //draft = max(0, min(subAmount, chequeDiscount * subAmount / positionsSum)), округлённый до целого
            //error = chequeDiscount - sum(draft)
            //для каждой позиции скидка = max(0, min(subAmount, draft + error)), error уменьшается на добавленную часть
            List<BigDecimal> draftDiscounts = new ArrayList<>();
            BigDecimal draftSum = BigDecimal.ZERO;
            for (Position pos : positions) {
                BigDecimal subAmount = new DiscountVal(pos.getDiscount().getValue(), BigDecimal.ZERO).applyTo(pos.getPrice().getValue()).multiply(pos.getQuantity().getValue());
                // The proportional share is kept at 24 decimals so that rounding happens only
                // once, at the draft step.
                BigDecimal val = chequeDiscount.multiply(subAmount).divide(positionsSum, 24, BigDecimal.ROUND_HALF_UP);
                // Example: a discount of 10 over three positions of 100 each gives 3.33 each. Each
                // drafts to 3, so draftSum is 9 and error is 1.
                BigDecimal draft = BigDecimal.ZERO.max(subAmount.min(val)).setScale(0, BigDecimal.ROUND_HALF_UP);

                draftSum = draftSum.add(draft);
                draftDiscounts.add(draft);
                Log.d(LOG_TAG, "draft - " + draft.toString());
            }

            // error can be negative when drafts round up. For example, shares of 3.5 and 3.5 from
            // a discount of 7 both draft to 4, giving an error of -1.
            BigDecimal error = chequeDiscount.subtract(draftSum);
            Log.d("RetailDemand", "error - " + error.toString());

            for (int i=0; i<positions.size(); i++) {
                BigDecimal subAmount = new DiscountVal(positions.get(i).getDiscount().getValue(), BigDecimal.ZERO).applyTo(positions.get(i).getPrice().getValue()).multiply(positions.get(i).getQuantity().getValue());
                // Continuing the example, the first position takes 3 + 1 = 4 and error falls to 0,
                // so the others keep 3. The clamp stops a share going below 0 or above the
                // position's amount, and whatever a position cannot absorb passes on to the next
                // one.
                BigDecimal discount = BigDecimal.ZERO.max(subAmount.min(draftDiscounts.get(i).add(error)));

                error = error.subtract(discount.subtract(draftDiscounts.get(i)));
                discounts.add(discount);
                Log.d(LOG_TAG, "discountPerPosition - " + discount.toString());
            }
        } else {
            for (int i=0; i<positions.size(); i++) {
                discounts.add(BigDecimal.ZERO);
            }
        }

        return discounts;
    }

    //считаем долю скидки (собственная скидка позиции плюс часть скидки на чек) от суммы позиции. Если скидка 0.1 руб, а сумма 65.78 руб, то 0.1/65.78 ≈ 0.0015
    public static List<Double> calculateDiscounts(List<Position> positions, List<BigDecimal> avrDiscounts) {
        List<Double> discounts = new ArrayList<>();

        // avrDiscounts is read by index, so it must match positions in order and be at least as
        // long.
        for (int i=0; i<positions.size(); i++) {
            // Positions with no positive amount get a ratio of 0.0, which keeps the list aligned
            // with positions.
            if (positions.get(i).subAmount().compareTo(BigDecimal.ZERO) > 0) {
                Double discount = positions.get(i).discountSum().add(avrDiscounts.get(i)).doubleValue()/positions.get(i).subAmount().doubleValue();
                Log.d(LOG_TAG, "ratio is = "+discount);
                discounts.add(discount);
            } else {
                discounts.add(0.0);
            }
        }

        return discounts;
    }

    public static BigDecimal getDiff(List<Double> discountsRatios, List<Position> positions, SumRealm sum) {
        BigDecimal calcSum = BigDecimal.ZERO;

        for (int i=0; i<positions.size(); i++) {
            if (positions.get(i).subAmount().compareTo(BigDecimal.ZERO) > 0) {
                // The ratio becomes a percent to 6 decimals. Each line is price times (1 -
                // percent/100), rounded to a whole unit, then multiplied by quantity and rounded
                // again. For example, ratio 0.1, price 65 and quantity 2 give 58.5, which rounds
                // to 59, and a line total of 118.
                BigDecimal discount = new BigDecimal(discountsRatios.get(i)).multiply(new BigDecimal(100)).setScale(6, BigDecimal.ROUND_HALF_UP);
                calcSum = calcSum.add(positions.get(i).getPrice().getValue().multiply(BigDecimal.ONE.subtract(discount.divide(new BigDecimal(100)))).setScale(0, BigDecimal.ROUND_HALF_UP).multiply(positions.get(i).getQuantity().getValue()).setScale(0, RoundingMode.HALF_UP));
                Log.d(LOG_TAG, "calcSum is = "+calcSum+" diff is "+sum.total().subtract(calcSum));
            }
        }

        // A positive result means the rebuilt sum is below the total, so too much discount was
        // allotted.
        return sum.total().subtract(calcSum);
    }

    /**
     * Same calculation as the SumRealm overload, but against a plain total.
     */
    public static BigDecimal getDiff(List<Double> discountsRatios, List<Position> positions, BigDecimal total) {
        BigDecimal calcSum = BigDecimal.ZERO;

        for (int i = 0; i< positions.size(); i++) {
            if (positions.get(i).subAmount().compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal discount = new BigDecimal(discountsRatios.get(i)).multiply(new BigDecimal(100)).setScale(6, BigDecimal.ROUND_HALF_UP);
                calcSum = calcSum.add(positions.get(i).getPrice().getValue().multiply(BigDecimal.ONE.subtract(discount.divide(new BigDecimal(100)))).setScale(0, BigDecimal.ROUND_HALF_UP).multiply(positions.get(i).getQuantity().getValue()).setScale(0, RoundingMode.HALF_UP));
                Log.d(LOG_TAG, "calcSum is = "+calcSum+" diff is "+total.subtract(calcSum));
            }
        }

        return total.subtract(calcSum);
    }
}
