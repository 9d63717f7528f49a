// Stand-in helper for the AMap search and location services (not an SDK class): the local place file they
// search, read from the file named by system property amap.places, the class path (com/amap/places.tsv),
// or stubs/com/amap/places.tsv.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Places {
    public static final class Place {
        public final String id, name, type, province, city, cityCode, district, adCode, address;
        public final double latitude, longitude;

        Place(String[] f) {
            id = f[0]; name = f[1]; type = f[2]; province = f[3]; city = f[4]; cityCode = f[5];
            district = f[6]; adCode = f[7]; address = f[8];
            latitude = Double.parseDouble(f[9]);
            longitude = Double.parseDouble(f[10]);
        }

        /** Province, city (not repeated for a municipality), district, street and the place's name. */
        public String formatAddress() {
            return province + (city.equals(province) ? "" : city) + district + address + name;
        }

        public boolean inCity(String c) {
            return c == null || c.isEmpty() || city.contains(c) || c.contains(city) || c.equals(cityCode) || c.equals(adCode);
        }

        public PoiItem toPoiItem() {
            return new PoiItem(id, new LatLonPoint(latitude, longitude), name, address);
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = open();
                 BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) list.add(new Place(line.split("\t")));
                }
            } catch (IOException e) {
                throw new IllegalStateException("AMap place file not readable", e);
            }
            places = list;
        }
        return places;
    }

    private static InputStream open() throws IOException {
        String path = System.getProperty("amap.places");
        if (path != null) return new FileInputStream(path);
        InputStream in = Places.class.getResourceAsStream("/com/amap/places.tsv");
        return in != null ? in : new FileInputStream(new File("stubs/com/amap/places.tsv"));
    }

    /** Places whose name, street or type holds the keyword, those in the city first. */
    public static List<Place> search(String keyword, String city, boolean cityLimit) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Place> in = new ArrayList<>(), out = new ArrayList<>();
        if (k.isEmpty()) return in;
        for (Place p : all()) {
            if ((p.name + "\t" + p.address + "\t" + p.type).toLowerCase(Locale.ROOT).contains(k)) {
                (p.inCity(city) ? in : out).add(p);
            }
        }
        if (!cityLimit) in.addAll(out);
        return in;
    }

    /** The nearest place within maxMeters, or null. */
    public static Place nearest(double latitude, double longitude, double maxMeters) {
        Place best = null;
        double bestD = maxMeters;
        for (Place p : all()) {
            double d = distance(latitude, longitude, p.latitude, p.longitude);
            if (d <= bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
