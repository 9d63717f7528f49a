// Stand-in for AMap search PoiSearch: keyword search over the local place file, by city and page.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.SuggestionCity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category argument is ignored here, whereas AMap filters by it.
         */
        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener l) { listener = l; }

    /** The page asked for of the matches in the query's city; with none there, the other cities that have matches. */
    public PoiResult searchPOI() throws AMapException {
        Query q = query;
        if (q == null || q.queryString == null || q.queryString.trim().isEmpty()) throw new AMapException("无效的参数 - IllegalArgumentException");
        // Always limited to the query's city here, whereas AMap limits only when
        // setCityLimit(true) is set.
        List<Places.Place> found = Places.search(q.queryString, q.city, true);
        ArrayList<PoiItem> page = new ArrayList<>();
        int size = Math.max(1, q.pageSize);
        for (int i = (Math.max(1, q.pageNum) - 1) * size; i < found.size() && page.size() < size; i++) {
            page.add(found.get(i).toPoiItem());
        }
        List<SuggestionCity> cities = new ArrayList<>();
        if (found.isEmpty()) {
            Map<String, List<Places.Place>> byCity = new LinkedHashMap<>();
            for (Places.Place p : Places.search(q.queryString, null, false)) {
                byCity.computeIfAbsent(p.city, k -> new ArrayList<>()).add(p);
            }
            for (List<Places.Place> l : byCity.values()) {
                Places.Place p = l.get(0);
                cities.add(new SuggestionCity(p.city, p.cityCode, p.adCode.substring(0, 4) + "00"));
            }
        }
        return new PoiResult(q, page, cities);
    }

    public void searchPOIAsyn() {
        // The search itself runs on the main thread here, whereas AMap searches off it and only
        // calls back on it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onPoiSearched(searchPOI(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onPoiSearched(null, 1901);
            }
        });
    }
}
