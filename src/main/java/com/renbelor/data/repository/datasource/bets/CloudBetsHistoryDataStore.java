/*
 * Reads bet history from PaymentService and writes each page into the local cache as a side
 * effect. The DBFlow store later serves those cached entries offline. BetsHistoryDataStoreFactory
 * builds this only for an authenticated user with a connection.
 */
package com.renbelor.data.repository.datasource.bets;

import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.data.entity.mapper.IMapper;
import com.renbelor.data.net.service.PaymentService;
import com.renbelor.mvp.model.history.BetHistoryItem;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;

class CloudBetsHistoryDataStore implements BetsHistoryDataStore {

    private final PaymentService paymentService;
    private final BetsHistoryCache betsHistoryCache;
    private final IMapper<BetHistory, BetHistoryItem> mapper;
    private final String lang;

    CloudBetsHistoryDataStore(PaymentService paymentService, BetsHistoryCache betsHistoryCache, IMapper mapper) {
        this.paymentService = paymentService;
        this.betsHistoryCache = betsHistoryCache;
        this.mapper = mapper;
        // The language is fixed once per instance, so later changes to the default locale take
        // effect only in a newly created store.
        lang = getCurrentLanguage();
    }

    /**
     * Falls back to "en" when the device language is not in the list. For example, a default
     * locale of "ru" gives "ru", while "de" gives "en".
     */
    private static String getCurrentLanguage() {
        String currentLang = "en";
        List<String> langs = Arrays.asList("en", "ru", "uk", "ka", "kk");
        if (langs.contains(Locale.getDefault().getLanguage())) {
            currentLang = Locale.getDefault().getLanguage();
        }
        return currentLang;
    }

    @Override
    public Observable<List<BetHistory>> calculatedBets(int page, int count, boolean override) {
        return paymentService.getCalculatedBets(page, count, lang)
                .map(betsRaw -> {
                    List<BetHistory> bets = mapper.transform(betsRaw);
                    // The cache write happens inside map, so it runs only when someone subscribes
                    // and the API emits. The true flag files these bets as calculated. Page and
                    // count go to the API but not to the cache write.
                    betsHistoryCache.put(bets, true, override);
                    return bets;
                });
    }

    @Override
    public Observable<List<BetHistory>> uncalculatedBets(int page, int count, boolean override) {
        return paymentService.getUncalculatedBets(page, count, lang)
                .map(betsRaw -> {
                    List<BetHistory> bets = mapper.transform(betsRaw);
                    // Same path as calculatedBets, but the false flag files the bets as
                    // uncalculated.
                    betsHistoryCache.put(bets, false, override);
                    return bets;
                });
    }
}
