/*
 * Checks DateUtils by passing fixed millisecond spans and comparing the returned text. The
 * two-argument formatter counts in the largest whole unit, and past a few days it shows a
 * formatted timestamp instead. Month lengths follow the Gregorian leap-year rules.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilsTest {
    /**
     * Each unit is built from the one before it, so DAY is 86,400,000 ms; long keeps the multiples
     * of DAY from overflowing int.
     */
    private static final long SECOND = 1000, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    @Test
    public void relativeTimeTakesTheLargestUnitAndTheDateAfterThreeDays() {
        // unit words are hidden strings (empty here), so only the counts show
        assertEquals("2", DateUtils.formatRelativeTime(2 * DAY + 5 * HOUR, 0));
        // Three days and one hour still counts in days, while four days (the last assert) switches
        // to a date.
        assertEquals("3", DateUtils.formatRelativeTime(3 * DAY + HOUR, 0));
        assertEquals("5", DateUtils.formatRelativeTime(5 * HOUR + 7 * MINUTE, 0));
        assertEquals("7", DateUtils.formatRelativeTime(7 * MINUTE + 9 * SECOND, 0));
        assertEquals("9", DateUtils.formatRelativeTime(9 * SECOND, 0));
        // A zero span returns empty text, with no count shown.
        assertEquals("", DateUtils.formatRelativeTime(0, 0));
        // Past the day cutoff, the second argument (123 ms) is formatted with dateFormat rather
        // than counted.
        assertEquals(DateUtils.dateFormat.format(123L), DateUtils.formatRelativeTime(4 * DAY, 123L));
    }

    @Test
    public void daysInMonthFollowLeapYears() {
        assertEquals(31, DateUtils.getDaysInMonth(2023, 1));
        assertEquals(30, DateUtils.getDaysInMonth(2023, 4));
        assertEquals(28, DateUtils.getDaysInMonth(2023, 2));
        assertEquals(29, DateUtils.getDaysInMonth(2024, 2));
        // 1900 is divisible by 100 but not by 400, so it is not a leap year; 2000 is divisible by
        // 400, so it is.
        assertEquals(28, DateUtils.getDaysInMonth(1900, 2));
        assertEquals(29, DateUtils.getDaysInMonth(2000, 2));
    }

    @Test
    public void aDurationOfMoreThanADayGivesItsWholeDays() {
        // Ten days plus one hour gives "10": only whole days count and the extra hour is dropped.
        assertEquals("10", DateUtils.formatDurationDays(10 * DAY + HOUR));
        // the text for less than a day is hidden (empty here)
        assertEquals("", DateUtils.formatDurationDays(HOUR));
    }
}
