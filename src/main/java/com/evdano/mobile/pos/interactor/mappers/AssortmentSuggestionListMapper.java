/*
 * Converts an AssortmentSuggestionList into AssortmentSuggestion values, keeping only each row's
 * name and barcode.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.domain.AssortmentSuggestion;
import com.evdano.mobile.pos.model.dto.AssortmentSuggestionList;
import com.evdano.mobile.pos.model.dto.AssortmentSuggestionTO;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AssortmentSuggestionListMapper implements Function<AssortmentSuggestionList, List<AssortmentSuggestion>> {

    @Override
    public List<AssortmentSuggestion> apply(AssortmentSuggestionList input) {
        // Produces a new list on each call, in row order with duplicates kept. A list with no rows
        // gives an empty result, while a null input or null rows throws NullPointerException.
        List<AssortmentSuggestion> result = new ArrayList<>();
        for (AssortmentSuggestionTO to : input.getRows()) {
            result.add(new AssortmentSuggestion(to.getName(), to.getBarcode()));
        }
        return result;
    }
}
