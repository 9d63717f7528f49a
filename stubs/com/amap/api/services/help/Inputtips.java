// Stand-in for AMap search Inputtips: tips from the local place file, those in the query's city first.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener l) { listener = l; }

    public List<Tip> requestInputtips() {
        List<Tip> tips = new ArrayList<>();
        for (Places.Place p : Places.search(query.getKeyword(), query.getCity(), query.getCityLimit())) {
            tips.add(new Tip(p.id, p.name, p.province + (p.city.equals(p.province) ? "" : p.city) + p.district,
                    p.address, new LatLonPoint(p.latitude, p.longitude)));
        }
        return tips;
    }

    public void requestInputtipsAsyn() {
        // Tips are built on the main thread here, whereas AMap fetches them off it and only calls
        // back on it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(requestInputtips(), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
