/*
 * String checks and a server time formatter.
 */
package com.fenvenor.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    /**
     * Longest pattern first: parse stops at the pattern's end and ignores the rest, so trying
     * yyyy-MM-dd first would accept a text with hours and minutes and lose the time.
     */
    private static final String[] TIME_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** Writes a server time (milliseconds, or a yyyy-MM-dd[ HH:mm[:ss]] text) in format; "" for none. */
    public static String getTimeStrFromFormatStr(String format, String time) {
        if (TextUtils.isEmpty(time)) return "";
        Date date = null;
        // All digits are read as epoch milliseconds; more digits than a long holds makes parseLong
        // throw NumberFormatException.
        if (time.matches("\\d+")) date = new Date(Long.parseLong(time));
        for (int i = 0; date == null && i < TIME_FORMATS.length; i++) {
            try {
                // A new SimpleDateFormat each time, since one instance cannot be shared across
                // threads.
                date = new SimpleDateFormat(TIME_FORMATS[i], Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
            }
        }
        // Text that fits no pattern is returned unchanged.
        return date == null ? time : new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static boolean isNetWorkUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isPhone(String s) {
        // matches needs the whole string to fit, so exactly 11 digits and no spaces or country
        // code.
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /** 6 to 20 characters, letters and digits together. */
    public static boolean isPwd(String s) {
        // The lookaheads require at least one ASCII letter and one digit: abcdef fails, abc123
        // passes; any other character fails.
        return s != null && s.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}");
    }
}
