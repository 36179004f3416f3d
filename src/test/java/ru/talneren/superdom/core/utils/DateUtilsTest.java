package ru.talneren.superdom.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    /** Unix seconds at noon of the given day of today's month; day may run past the month's end. */
    private static long noon(int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void matchesTodayShiftedByDays() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertTrue(DateUtilsKt.isSubDay(noon(today), 0));
        assertTrue(DateUtilsKt.isSubDay(noon(today - 1), -1));
        assertFalse(DateUtilsKt.isSubDay(noon(today - 1), 0));
    }

    @Test
    public void countsDaysAcrossTheMonthsEnd() {
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        int last = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The first of next month and the last of the previous one, reached from today.
        assertTrue(DateUtilsKt.isSubDay(noon(last + 1), last + 1 - today));
        assertFalse(DateUtilsKt.isSubDay(noon(last + 1), last - today));
        assertTrue(DateUtilsKt.isSubDay(noon(0), -today));
        assertFalse(DateUtilsKt.isSubDay(noon(0), 1 - today));
    }
}
