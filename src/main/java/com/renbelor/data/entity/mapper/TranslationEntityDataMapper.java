/*
 * Splits one Translation into two saved TranslationModel rows, one per language code (ru and en),
 * both carrying the translation's key. Market strings are flattened into one sentence-like string,
 * and only the first selection entry is kept. transformAndSave is the only public entry point; the
 * private helpers only shape field values.
 */
package com.renbelor.data.entity.mapper;

import com.renbelor.data.entity.translation.TranslationModel;
import com.renbelor.mvp.model.translation.Market;
import com.renbelor.mvp.model.translation.Selection;
import com.renbelor.mvp.model.translation.Translation;

import java.util.List;

public class TranslationEntityDataMapper {

    private static final String LANG_RU = "ru";
    private static final String LANG_EN = "en";

    /**
     * Joins entries with ". " and then drops the final two characters, so ["A", "B"] builds "A. B.
     * " and returns "A. B". The list must be non-empty, because the trim assumes at least one
     * separator was appended.
     */
    private static String makeMarket(List<String> marketList) {
        StringBuilder markets = new StringBuilder();
        for (String market : marketList) {
            markets.append(market).append(". ");
        }
        return markets.substring(0, markets.length() - 2);
    }

    private static String makeSelection(List<String> selectionList) {
        // Keeps only the first entry, so the list must hold at least one element.
        return selectionList.get(0);
    }

    public static void transformAndSave(Translation translation) {
        Market market = translation.getItem().getMarket();
        Selection selection = translation.getItem().getSelection();

        TranslationModel modelRu = new TranslationModel();
        TranslationModel modelEn = new TranslationModel();

        modelRu.setKey(translation.getKey());
        modelRu.setLang(LANG_RU);
        modelRu.setMarket(makeMarket(market.getRu()));
        modelRu.setSelection(makeSelection(selection.getRu()));

        modelEn.setKey(translation.getKey());
        modelEn.setLang(LANG_EN);
        modelEn.setMarket(makeMarket(market.getEn()));
        modelEn.setSelection(makeSelection(selection.getEn()));

        // Each save goes through the model's DBFlow adapter. Because the table key is key plus
        // lang, the ru and en rows for one key are separate records.
        modelRu.save();
        modelEn.save();
    }

}
