// Stand-in for CalendarView 3.7.1's com.haibin.calendarview.Calendar: one day of the grid (month 1-12).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.GregorianCalendar;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private String scheme;
    boolean currentMonth;
    boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** Whether the day belongs to the month the grid shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    public long getTimeInMillis() {
        // This gives the day's local midnight, while the library sets the date on
        // Calendar.getInstance(), so its result keeps the current time of day.
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
