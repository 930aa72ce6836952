/*
 * Formats epoch-millisecond timestamps in the Asia/Shanghai time zone, whatever the device zone
 * is. Three shared SimpleDateFormat instances are created once and given their zone in static
 * blocks.
 */
package com.privevik.itrdc.cpexttools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    private static final SimpleDateFormat sIntDateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    static {
        sIntDateFormatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    private static final SimpleDateFormat sReadableTimeFormatter = new SimpleDateFormat("HH:mm",Locale.CHINA);
    static {
        sReadableTimeFormatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    private static final SimpleDateFormat sReadableDateFormatter = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
    static {
        sReadableDateFormatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    public static int intDate(long timestamp){
        // The formatted text is eight digits, year then month then day, so the parsed integers
        // sort in calendar order.
        return Integer.parseInt(sIntDateFormatter.format(new Date(timestamp)));
    }

    public static String readableTime(long timestamp){
        // Uses a 24-hour clock, so a time in the afternoon reads 14:05 rather than 2:05.
        return sReadableTimeFormatter.format(new Date(timestamp));
    }

    public static String readableDate(long timestamp){
        return sReadableDateFormatter.format(new Date(timestamp));
    }
}
