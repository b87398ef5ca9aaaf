package com.evdano.mobile.pos.view.main.codeScanner;

import com.evdano.mobile.domain.Assortment;
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;

/**
 * Callbacks the scanner screen receives as scanned codes are resolved.
 */
public interface CodeScannerView {

    /**
     * Reports a found assortment without a quantity. The overload taking a BigDecimal also passes
     * one.
     */
    void onAssortmentFound(Assortment assortment);

    void continueScan();

    void onAssortmentCanceled(Assortment assortment);

    void showMultipleChoicesDialog(String actionPrefix);

    void showErrorSnackBar(String error);

    void dismissSnackBar();

    void onAssortmentFound(Assortment assortment, BigDecimal quantity);

    void onCreateAssortmentPressed(String name);

    void showCustomSnackbar(String message,
                            Assortment assortment,
                            boolean isPartialMarking,
                            String gtin);

    void showMarkingNotFoundGTINSnackbar(String gtin);

    /**
     * The flag selects between the partial-marking and full-marking variants of the message.
     */
    void showMarkingNotMatchingSnackbar(boolean partialMarking);
    /**
     * Сортимент, найден по gtin-коду
     * @param assortment сопоставляемый сортимент
     * @param trackingCode Data Matrix код
     * @param gtin бар-код для покупки
     */
    void onMarkingAssortmentFound(@Nonnull Assortment assortment,
                                  @Nonnull FullTrackingCode trackingCode,
                                  @Nonnull String gtin);
    /**
     * Поиск сортимента по коду маркировки пропущен
     * @param trackingCode Data Matrix код
     * @param gtin бар-код для покупки
     */
    void onMarkingAssortmentSkipFinding(@Nonnull FullTrackingCode trackingCode,
                                  @Nonnull String gtin);
}
