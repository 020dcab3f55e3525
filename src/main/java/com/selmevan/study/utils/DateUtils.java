/*
 * Converts between epoch milliseconds, Date objects and "yyyy-MM-dd"-style strings, works out day,
 * week and month offsets and distances, often measured from the current day, and formats counts of
 * seconds as clock strings. Most methods build a new SimpleDateFormat on each call, using the
 * default locale and time zone, so results follow device settings. Only getDateFormat keeps a
 * per-thread formatter, and isToday and isYesterday share it. Many string-parsing methods catch
 * failures and return a fallback such as null, "", 0, false, true or the input. dateToStamp,
 * getCurrentDay, dateToStampDay, isToday and isYesterday pass ParseException on to the caller
 * instead. isTodayFirstEnter also keeps a map of keys to last-entry days as JSON in shared
 * preferences.
 */
package com.selmevan.study.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.application.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils {

    private static final String TAG = "DateUtils";
    /**
     * One day is 86,400,000 ms, and this int product fits without overflow. Callers that divide by
     * it with Math.round still count a 23- or 25-hour daylight-saving day as one day.
     */
    private static final long ONE_DAY_MS = 1000 * 60 * 60 * 24;

    /**
     * 将一个时间戳转换为String类型
     *
     * @param timeStamp 时间戳
     * @return
     */
    public static String getYearMonthDay(long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(timeStamp));
    }

    /**
     * 将一个时间戳转换为String类型
     *
     * @param timeStamp 时间戳
     * @return
     */
    public static String getYearMonth(long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date(timeStamp));
    }

    /**
     * 将一个时间戳转换为String类型
     *
     * @param timeStamp 时间戳
     * @return 指定格式的时间
     */
    public static String getStyle(long timeStamp, String style) {
        // The caller supplies the pattern, and the SimpleDateFormat constructor throws
        // IllegalArgumentException for an invalid one.
        SimpleDateFormat format = new SimpleDateFormat(style);
        return format.format(new Date(timeStamp));
    }

    /**
     * 将Date转换为String类型
     *
     * @param period
     * @return
     */
    public static String dateToString(Date period) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(period);
    }

    /**
     * 将Date转换为String类型
     *
     * @param period
     * @return
     */
    public static String dateToYearMonth(Date period) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(period);
    }

    /**
     * 将Date转换为String类型
     *
     * @param period
     * @return
     */
    public static String dateToTimeStamp(Date period) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(period);
    }

    /**
     * 获取7天前的日期
     *
     * @return
     */
    public static String nearlyOneWeek() {
        Calendar c = Calendar.getInstance();
        // Setting DATE below 1 on a lenient Calendar rolls back into the previous month. On the
        // 3rd, DATE becomes -4, which normalises to a day near the end of the prior month.
        c.set(Calendar.DATE, c.get(Calendar.DATE) - 7);
        return getYearMonthDay(c.getTimeInMillis());
    }


    public static String nearlyOneMonth() {
        Calendar c = Calendar.getInstance();
        // Adding -1 month from January rolls into December of the previous year. The day is
        // clamped when the target month is shorter: March 31 becomes the end of February.
        c.add(Calendar.MONTH, -1);
        return getYearMonthDay(c.getTimeInMillis());
    }

    public static String nearlyThreeMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -3);
        return getYearMonthDay(c.getTimeInMillis());
    }

    /**
     * 特殊时间格式转换
     */
    public static String specialDate(String data, String style) {
        // A null input gives null. So does any string that does not match the pattern with
        // milliseconds and a numeric zone offset such as "+0800", after its stack trace is
        // printed.
        if (data == null) {
            return null;
        }
        //时间格式一
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        //时间格式二
        SimpleDateFormat format1 = new SimpleDateFormat(style);
        // Output uses the default zone.
        format1.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = format.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // The instant parsed with its own offset is rewritten in the device zone using the
        // caller's pattern.
        return format1.format(date);
    }

    /**
     * 获取今天的前一天
     *
     * @return 当天前一个时间
     */
    public static String getTheDayBefore() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 获取某一时间的前一天
     */
    public static String getTheDayBefore1(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // Empty or unparsable input falls back to the current date, so the result is then
        // yesterday.
        if (!TextUtils.isEmpty(time)) {
            try {
                date = format.parse(time);
            } catch (Exception e) {
                date = new Date();
            }
        } else {
            date = new Date();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries across month and year boundaries, so "2021-03-01" gives
        // "2021-02-28".
        calendar.add(Calendar.DATE, -1);
        date = calendar.getTime();
        return format.format(date);
    }


    /**
     * 获取某一时间的前两天
     */
    public static String getTheDayBefore2(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        if (!TextUtils.isEmpty(time)) {
            try {
                date = format.parse(time);
            } catch (Exception e) {
                date = new Date();
            }
        } else {
            date = new Date();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Two days back carries across the year, so "2021-01-01" gives "2020-12-30".
        calendar.add(Calendar.DATE, -2);
        date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 获取当前时区
     *
     * @return
     */
    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Returns the short standard-time name of the device zone in the default locale, even
        // while daylight time is in effect.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static long dateToStamp(String s) throws ParseException {
        // Returns local midnight at the start of the given day. DateFormat.parse(String) stops
        // after the pattern matches, so trailing text is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 获取两指定时间之间的时间差
     *
     * @param s1 开始时间
     * @param s2 结束时间
     * @return 返回天数。
     */
    public static int betweenDays(String s1, String s2) {
        // Appending midnight puts both dates at the start of their day before the difference is
        // taken.
        String d1 = s1 + " 00:00:00";
        String d2 = s2 + " 00:00:00";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dat1 = null;
        Date dat2 = null;
        try {
            dat1 = simpleDateFormat.parse(d1);
            dat2 = simpleDateFormat.parse(d2);
        } catch (ParseException e) {
            // Any malformed date becomes an unchecked exception, so callers must pass valid
            // "yyyy-MM-dd" strings.
            throw new RuntimeException("日期转化错误");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(dat1);
        long time1 = cal1.getTimeInMillis();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(dat2);
        long time2 = cal2.getTimeInMillis();
        // Returns s2 minus s1 in days, rounded to whole days. "2021-01-01" to "2021-01-10" gives
        // 9; the result is negative when s2 is earlier.
        long between_days = Math.round((time2 - time1) / (double) ONE_DAY_MS);

        return (int) between_days;
    }


    /**
     * 获取两指定时间之间的每一天
     *
     * @param d1 开始时间
     * @param d2 结束时间
     * @return 返回期间每一天的日期。
     */
    public static List<String> betweenDays(long d1, long d2) {
        // Builds an inclusive list of every day between two instants. Both ends are truncated to
        // local midnight first.
        List<String> list = new ArrayList<>();
        Date dat1 = new Date(d1);
        Date dat2 = new Date(d2);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(dat1);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(dat2);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // Example: d1 on Jan 1 at 15:00 and d2 on Jan 3 at 08:00 give 2. The loop then yields
        // "…-01-01", "…-01-02" and "…-01-03".
        int between_days = (int) Math.round((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (double) ONE_DAY_MS);
        if (between_days > 0) {
            for (int i = 0; i <= between_days; i++) {
                list.add(getCustonFormatTime(cal1.getTimeInMillis(), "yyyy-MM-dd"));
                cal1.add(Calendar.DATE, 1);
            }
        } else {
            // When d2 falls on the same day as d1 or earlier, the list holds only d1's date.
            list.add(getCustonFormatTime(d1, "yyyy-MM-dd"));
        }

        return list;
    }

    /**
     * 根据long,得到指定格式的时间
     *
     * @param timeStamp 时间戳
     * @param format    指定的时间样式
     * @return String
     */
    public static String getCustonFormatTime(long timeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }


    /**
     * 获取指定日期的星期
     *
     * @param s
     * @return
     * @throws ParseException
     */
    public static String getCurrentDay(String s) throws ParseException {

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // this array with Sunday at 0.
        String[] Days = {"日", "一", "二", "三", "四", "五", "六"};

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }

        return Days[dayOfWeek];
    }


    public static String dateToStampDay(String s) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Reformats a full date down to month and day, so "2021-03-05" gives "03-05". Malformed
        // input throws ParseException.
        String format1 = new SimpleDateFormat("MM-dd").format(format.parse(s));
        return format1;
    }

    /**
     * 获取相对今天偏移若干个月的日期
     *
     * @param i
     * @return
     */
    public static String getDataBefor(int i) {
        Date date = new Date();
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A negative i moves into the past and a positive i into the future.
        calendar.add(Calendar.MONTH, i);
        date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Formats a count of seconds as MM:SS, or as HH:MM:SS when it reaches at least one hour. For
     * 3725: 3725/3600 = 1 gives "01:", (3725%3600)/60 = 2 gives "02:", and 3725%60 = 5 gives "05",
     * so the result is "01:02:05". 125 gives "02:05".
     */
    public static String getTimeConversion(int time) {
        StringBuffer stringBuffer = new StringBuffer();
        if (time / 3600 != 0) {
            if (time / 3600 < 10) {
                stringBuffer.append("0" + time / 3600 + ":");
            } else {
                stringBuffer.append(time / 3600 + ":");
            }

        }

        if ((time % 3600) / 60 < 10) {
            stringBuffer.append("0" + (time % 3600) / 60 + ":");
        } else {
            stringBuffer.append((time % 3600) / 60 + ":");
        }

        if (time % 60 < 10) {
            stringBuffer.append("0" + time % 60);
        } else {
            stringBuffer.append(time % 60 + "");
        }

        return stringBuffer.toString();
    }

    /**
     * Same formatting as the int overload, for long second counts.
     */
    public static String getTimeConversion(long time) {
        StringBuffer stringBuffer = new StringBuffer();
        if (time / 3600 != 0) {
            if (time / 3600 < 10) {
                stringBuffer.append("0" + time / 3600 + ":");
            } else {
                stringBuffer.append(time / 3600 + ":");
            }

        }

        if ((time % 3600) / 60 < 10) {
            stringBuffer.append("0" + (time % 3600) / 60 + ":");
        } else {
            stringBuffer.append((time % 3600) / 60 + ":");
        }

        if (time % 60 < 10) {
            stringBuffer.append("0" + time % 60);
        } else {
            stringBuffer.append(time % 60 + "");
        }

        return stringBuffer.toString();
    }


    /**
     * <li>功能描述：时间相减得到天数
     *
     * @param beginDateStr
     * @param endDateStr
     * @return long
     */

    public static long getDays(String beginDateStr, String endDateStr) {
        long day = 0;
        // An empty begin or end date gives 0.
        if (TextUtils.isEmpty(beginDateStr)) {
            return day;
        }
        if (TextUtils.isEmpty(endDateStr)) {
            return day;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = null;
        Date endDate = null;

        try {
            beginDate = format.parse(beginDateStr);
            endDate = format.parse(endDateStr);
        } catch (Exception e) {
        }

        if (beginDate == null || endDate == null) {
            return 0;
        }
        // Computes begin minus end, with integer division truncating toward zero. Begin
        // "2021-01-10" and end "2021-01-01" give 9, and swapping them gives -9. A parse failure
        // gives 0.
        day = (beginDate.getTime() - endDate.getTime()) / (24 * 60 * 60 * 1000);
        return day;

    }

    /**
     * Normalises a date written with '-', '.' or '/' separators to "yyyy-MM-dd". The formats are
     * tried in that order until one parses, so "2021/3/5" gives "2021-03-05".
     */
    public static String format(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy/MM/dd");
        Date d = null;

        try {
            d = sdf1.parse(date);
        } catch (Exception e) {
        }

        if (d == null) {
            try {
                d = sdf2.parse(date);
            } catch (Exception e) {
            }
        }

        if (d == null) {
            try {
                d = sdf3.parse(date);
            } catch (Exception e) {
            }
        }

        // If all three parses failed, d is null and format throws. That exception is caught, so
        // unparsable or null input returns "".
        try {
            return sdf1.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUpDate(String timeStr) {
        // strToDate returns null instead of throwing, so bad input gives "". Otherwise the result
        // is the next day.
        Date date = strToDate(timeStr);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar.add(Calendar.DATE, 1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static Date strToDate(String timeStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // This ParsePosition overload reports failure by returning null rather than throwing, and
        // it ignores trailing text.
        return format.parse(timeStr, new ParsePosition(0));
    }

    /**
     * 计算两个时间段
     *
     * @param firDate
     * @param secDate
     * @return
     */
    public static int getDayDistance(String firDate, String secDate) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int between_days = 0;
        try {
            Date firTime = format.parse(firDate);
            Date secTime = format.parse(secDate);
            long time1 = firTime.getTime();
            long time2 = secTime.getTime();
            // Computes the first date minus the second, in truncated days. Any failure, including
            // null input, leaves 0, which looks the same as two equal dates.
            between_days = (int) ((time1 - time2) / (1000 * 3600 * 24));
        } catch (Exception e) {

        }
        return between_days;
    }

    /**
     * 计算两个时间段:相差周数
     *
     * @param firDate
     * @param secDate
     * @return
     */
    public static int getWeekDistance(String firDate, String secDate) {
        // Any parse failure leaves 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int between_days = 0;
        try {
            Date firTime = format.parse(firDate);
            Date secTime = format.parse(secDate);
            long time1 = firTime.getTime();
            long time2 = secTime.getTime();
            // Whole weeks of whole days, truncated toward zero: 13 days gives 1, -13 gives -1.
            between_days = (int) (Math.round((time1 - time2) / (double) ONE_DAY_MS) / 7);
        } catch (Exception e) {

        }
        return between_days;
    }

    /**
     * 获取当天日期
     */
    public static String getCurDay() {
        // Several methods below parse this string back to get today's local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String dateStr = sdf.format(date);
        return dateStr;
    }

    /**
     * 获取相对今天偏移若干天的日期
     */

    public static String getDayOffset(int offset) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A negative offset gives past dates, and a positive one gives future dates.
        c.add(Calendar.DATE, offset);
        date = c.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 获取偏移若干个月后的日期
     */

    public static String getMonthOffset(String date, int offset) {
        String result = date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Running the input through format first means dotted or slashed dates are accepted.
            // Example: "2021.01.31" with offset 1 gives "2021-02-28". Any failure returns the
            // original string unchanged.
            String dateStr = DateUtils.format(date);
            Date dd = sdf.parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(dd);
            c.add(Calendar.MONTH, offset);
            result = sdf.format(c.getTime());
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 距离当天的天数
     */

    public static int getTodayDayDistance(String date) {
        int result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date pass = sdf.parse(date);
            Date today = sdf.parse(DateUtils.getCurDay());
            // Positive for future dates and negative for past ones. Rounding keeps daylight-saving
            // days whole. A parse failure gives 0.
            result = (int) Math.round((pass.getTime() - today.getTime()) / (double) ONE_DAY_MS);
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * 是否周末
     */

    public static boolean isWeekend(String date) {
        boolean resut = false;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date2 = format.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(date2);
            // DAY_OF_WEEK 7 is Saturday and 1 is Sunday. A parse failure leaves false.
            if (c.get(c.DAY_OF_WEEK) == 7 || c.get(c.DAY_OF_WEEK) == 1) {
                resut = true;
            } else {
                resut = false;
            }
        } catch (Exception E) {

        }

        return resut;
    }

    /**
     * 获取年份
     */

    public static int getYear(String date) {
        int resut = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date2 = format.parse(date);
            DateFormat format2 = new SimpleDateFormat("yyyy");
            // Extracts the year by reformatting and parsing the digits. 0 on failure.
            resut = Integer.parseInt(format2.format(date2));
        } catch (Exception E) {

        }
        return resut;
    }

    /**
     * 获取月份
     */

    public static int getMonth(String date) {
        int resut = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date2 = format.parse(date);
            DateFormat format2 = new SimpleDateFormat("MM");
            // The month comes out 1-based here, unlike Calendar.MONTH. 0 on failure.
            resut = Integer.parseInt(format2.format(date2));
        } catch (Exception E) {

        }
        return resut;
    }

    /**
     * 获取月中的某一天
     */

    public static int getDay(String date) {
        int resut = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date2 = format.parse(date);
            DateFormat format2 = new SimpleDateFormat("dd");
            // Day of month from 1 to 31. 0 on failure.
            resut = Integer.parseInt(format2.format(date2));
        } catch (Exception E) {

        }
        return resut;
    }

    /**
     * Holds one formatter per thread, because a SimpleDateFormat must not be shared across
     * threads. It is created lazily by getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            // Created with Locale.CHINA rather than the default locale that the other formatters
            // in this class use.
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    public static boolean isToday(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(getDateFormat().parse(date));
        // Same day means same year and same day-of-year as now. Malformed input throws
        // ParseException.
        return c2.get(Calendar.YEAR) == c.get(Calendar.YEAR) && (c2.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR) == 0);
    }

    public static boolean isYesterday(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(getDateFormat().parse(date));
        // Today is moved back one day, so on January 1 the previous December 31 gives true.
        c.add(Calendar.DATE, -1);
        return c2.get(Calendar.YEAR) == c.get(Calendar.YEAR) && (c2.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR) == 0);
    }

    public static boolean isCurDayInRange(String startDate, String enddate, String day) {
        // Starts as true, so any parse failure makes the method return true.
        boolean result = true;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate_date = sdf.parse(startDate);
            Date date1 = sdf.parse(enddate);
            Date date2 = sdf.parse(day);

            // Returns true when startDate falls on or after enddate and on or before day. The
            // first argument is tested against the range formed by the second and third.
            if (!startDate_date.before(date1) && !startDate_date.after(date2)) {
                // 在此时间内，包含边界
                result = true;
            } else {
                result = false;
            }
        } catch (Exception Ex) {
        }
        return result;
    }

    public static boolean isToDayInRange(String startDate, String enddate) {
        // Starts as true, so unparsable bounds report today as in range. If startDate is after
        // enddate, the result is false.
        boolean result = true;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate_date = sdf.parse(DateUtils.getCurDay());
            Date date1 = sdf.parse(startDate);
            Date date2 = sdf.parse(enddate);

            if (!startDate_date.before(date1) && !startDate_date.after(date2)) {
                // 在此时间内，包含边界
                result = true;
            } else {
                result = false;
            }
        } catch (Exception Ex) {
        }
        return result;
    }

    public static boolean isAfterToady(String day) {
        boolean result = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date nowDate = sdf.parse(DateUtils.getCurDay());
            Date date = sdf.parse(day);
            // True only when the date is strictly after today. Today itself and parse failures
            // give false.
            if (nowDate.before(date)) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception Ex) {
            result = false;
        }

        return result;
    }

    public static boolean isBeforeToady(String day) {
        boolean result = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date beddedNowDate = sdf.parse(DateUtils.getCurDay());
            Date beddedDate = sdf.parse(day);
            // True only when the date is strictly before today. Today itself and parse failures
            // give false.
            if (beddedDate.before(beddedNowDate)) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception Ex) {
            result = false;
        }

        return result;
    }

    public static String formatData(String date, String formatStr) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat(formatStr);
        String resutStr = date;
        try {
            // The input is normalised by format and then rewritten with formatStr, so "2021/03/05"
            // with "MM/dd" gives "03/05". On failure the input is returned unchanged, including
            // when format yields "".
            java.util.Date d = sdf1.parse(DateUtils.format(date));
            resutStr = sdf2.format(d);
        } catch (Exception e) {

        }
        return resutStr;
    }

    //  两个时间段的比较
    public static boolean compareDate(Date date1, Date date2) {
        if (null == date1 || null == date2) {
            return false;
        }
        // True when date2 is the same instant as date1 or later. A null for either argument gives
        // false.
        if (date2.getTime() >= date1.getTime()) {
            return true;
        } else if (date2.getTime() < date1.getTime()) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 根据日期字符串返回星期几
     *
     * @param date
     * @return
     */
    public static String stringForWeek(String date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(formatter.parse(date));
        } catch (ParseException e) {
            // After a parse failure, cal keeps the current time, so the method returns today's
            // weekday.
            e.printStackTrace();
        }

        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "日";
            case Calendar.MONDAY:
                return "一";
            case Calendar.TUESDAY:
                return "二";
            case Calendar.WEDNESDAY:
                return "三";
            case Calendar.THURSDAY:
                return "四";
            case Calendar.FRIDAY:
                return "五";
            case Calendar.SATURDAY:
                return "六";
        }
        return "";
    }

    public static String getDown30Date(String date) {
        String nowDateStr = date;

        Date targetDay = strToDate(nowDateStr);
        if (targetDay == null) {
            return "";
        }

        Calendar am = Calendar.getInstance();
        am.setTime(targetDay);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Counting back 30 days crosses months: "2021-03-15" gives "2021-02-13". Unparsable input
        // returns "".
        am.add(Calendar.DATE, -30);

        return simpleDateFormat.format(am.getTime());
    }

    /**
     * Formats seconds as HH:MM and drops the remaining seconds, so 3725 gives "01:02". Hours are
     * not wrapped at 24: 90000 gives "25:00".
     */
    public static String secToTime(long time) {
        StringBuilder ss = new StringBuilder();
        long hour = time / 3600;
        long min = (time / 60) % 60;
        if (hour < 10) {
            ss.append("0");
        }
        ss.append(hour);
        ss.append(":");
        if (min < 10) {
            ss.append("0");
        }
        ss.append(min);
        return ss.toString();
    }

    public static long getSeconds(String time) {
        long seconds = 0;
        try {
            // "01:02:05" gives 3725. Null input, fewer than three fields or non-numeric parts give
            // 0.
            String timeList[] = time.split(":");
            int hour = Integer.parseInt(timeList[0]);
            int min = Integer.parseInt(timeList[1]);
            int sec = Integer.parseInt(timeList[2]);
            seconds = hour * 3600 + min * 60 + sec;
        } catch (Exception e) {

        }
        return seconds;
    }

    /**
     * 比较当前日期是不是第一次进入
     *
     * @param key    这个key是区分每天进度的
     * @param toDay
     * @return
     */
    public static boolean isTodayFirstEnter(String key, String toDay) {
        // Reads a JSON map from each key to the last day that key was first entered, stored under
        // "todayFirstEnter" in the "login" preferences.
        String todayFirstEnterStr = SPUtils.get(MyApplication.getAppContext(), "login", "todayFirstEnter", "").toString();
        Map<String, String> todayFirstEnter = new Gson().fromJson(todayFirstEnterStr, new TypeToken<Map<String, String>>() {
        }.getType());
        // Gson returns null for an empty string, so the first run starts from a new map.
        if (todayFirstEnter == null) {
            todayFirstEnter = new HashMap<>();
            todayFirstEnter.put(key, "");
        }
        String curDay = getCurDay();
        LogUtils.d(TAG, "key:" + key + ",planData:" + toDay + ",curDay:" + curDay + ",map:" + todayFirstEnter.get(key));
        boolean fristCome = false;
        // A key missing from the map yields null, which differs from curDay, so it counts as a
        // first entry. Once true, today is stored for the key, so later calls on the same day
        // return false.
        if (curDay.equals(toDay) && !curDay.equals(todayFirstEnter.get(key))) {
            //如果是今天，并且使用时间不能是今天的。说明是第一次使用
            fristCome = true;
            todayFirstEnter.put(key, getCurDay());
            SPUtils.put(MyApplication.getAppContext(), "login", "todayFirstEnter", new Gson().toJson(todayFirstEnter));
        }
        LogUtils.d(TAG, "isTodayFirstEnter:" + fristCome);
        return fristCome;
    }

}
