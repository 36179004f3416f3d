package ru.talneren.superdom.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    /** Noon of today shifted by the given calendar field and amount (noon keeps DST shifts off the day's edges). */
    private static Calendar noon(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(field, amount);
        return c;
    }

    private static long seconds(Calendar c) {
        return c.getTimeInMillis() / 1000;
    }

    /**
     * The day today shifted by amount days, also across a month's end either way; the same
     * day of the month in another month, or of another year, is not today.
     */
    @Test
    public void matchesTheDayTodayShiftedByDays() {
        // isSubDay reads the clock itself: if midnight passes during the checks, they run again.
        for (int attempt = 0; ; attempt++) {
            int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            try {
                check();
                return;
            } catch (AssertionError e) {
                if (attempt > 0 || day == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) throw e;
            }
        }
    }

    private static void check() {
        assertTrue(DateUtilsKt.isSubDay(seconds(noon(Calendar.DATE, 0)), 0));
        assertTrue(DateUtilsKt.isSubDay(seconds(noon(Calendar.DATE, -1)), -1));
        assertFalse(DateUtilsKt.isSubDay(seconds(noon(Calendar.DATE, -1)), 0));
        for (int months : new int[]{1, -1}) {
            Calendar other = noon(Calendar.MONTH, months);
            int days = Math.round((other.getTimeInMillis() - noon(Calendar.DATE, 0).getTimeInMillis()) / 86_400_000f);
            assertTrue(DateUtilsKt.isSubDay(seconds(other), days));
            assertFalse(DateUtilsKt.isSubDay(seconds(other), 0));
        }
        assertFalse(DateUtilsKt.isSubDay(seconds(noon(Calendar.YEAR, 1)), 0));
    }
}
