/*
 * Static date helpers: leap-year-aware day counts, formatting and parsing of epoch-millisecond
 * timestamps with SimpleDateFormat patterns obtained from StringDecoder.decode, weekday lookup
 * through Calendar, duration and relative-age strings built by integer division of milliseconds,
 * and key-to-text lookup tables. Each format and parse method builds a fresh SimpleDateFormat per
 * call, so those methods share no formatter. The only shared object is the public static
 * dateFormat, which formatRelativeTime uses for differences longer than three days. getWeekdayName
 * and getWeekdayShortName shift Calendar's DAY_OF_WEEK from 1..7 to 0..6 and pass it to
 * getWeekdayNameOf or getWeekdayShortNameOf.
 */
package app.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import codec.StringDecoder;

public class DateUtils {
	
	/**
	 * Shared, public and mutable formatter read by formatRelativeTime, so any caller that changes
	 * its pattern or time zone also changes that method's output. SimpleDateFormat keeps mutable
	 * state while formatting, so callers on several threads must coordinate their use of this one
	 * instance.
	 */
	public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));

	/**
	 * Months are 1-based, so 1 is January and 12 is December; any other value returns 0 instead of
	 * throwing. February follows the Gregorian leap rule: 2024 gives 29, 1900 gives 28 because it
	 * is divisible by 100 but not by 400, and 2000 gives 29.
	 */
	public static int getDaysInMonth(int year, int month) {
	    switch (month) {
	        case 1:
	        case 3:
	        case 5:
	        case 7:
	        case 8:
	        case 10:
	        case 12:
	            return 31;
	        case 4:
	        case 6:
	        case 9:
	        case 11:
	            return 30;
	        case 2:
	            if (((year % 4 == 0) && !(year % 100 == 0))
	                    || (year % 400 == 0)) {
	                return 29;
	            } else {
	                return 28;
	            }
	        default:
	            return 0;
	    }
	}

	/**
	 * No zone is set on the new formatter, so output uses the JVM default time zone and locale.
	 * The Long goes to DateFormat.format(Object), which reads a Number as epoch milliseconds.
	 */
	public static String formatIsoDate(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatQuarter(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatWeek(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static Long parseDate(String date) {
	    // A new formatter per call keeps SimpleDateFormat's parse state from being shared between
	    // callers.
	    SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
	    Long parsed = 0L;
	    try {
	        // DateFormat.parse(String) reads from the start of the text and can stop before its
	        // end. SimpleDateFormat is lenient by default, so out-of-range fields roll over
	        // instead of failing.
	        parsed = dateFormat.parse(date).getTime();
	    } catch (ParseException e) {
	        // The exception is printed but not rethrown, so control falls through to return the
	        // initial 0. Callers cannot tell a failed parse from the epoch instant itself.
	        e.printStackTrace();
	    }
	    return parsed;
	}
	
	/**
	 * Same flow as parseDate with its own pattern: a ParseException prints its stack trace and the
	 * method returns 0.
	 */
	public static Long parseDateStrict(String date) {
	    SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
	    Long parsed = 0L;
	    try {
	        parsed = dateFormat.parse(date).getTime();
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }
	    return parsed;
	}

	public static String formatMinuteSecond(Long date) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(date);
	}

	public static String formatHourMinute(Long date) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(date);
	}

	public static String formatDayOfMonth(Long date) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(date);
	}

	public static String formatMonth(Long date) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(date);
	}

	public static String formatYear(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatDateTime(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatDateTimeShort(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}
	
	/**
	 * Unlike parseDate and parseDateStrict, this method checks for null first and returns 0
	 * without calling the formatter.
	 */
	public static Long parseDateTimeMillis(String dateTime) {
	    SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
	    Long parsed = 0L;
	    if (dateTime != null) {
	    	try {
	        	parsed = dateFormat.parse(dateTime).getTime();
	    	} catch (ParseException e) {
	        	e.printStackTrace();
			}
	    }
	    return parsed;
	}
	
	/**
	 * Reads the current day in the JVM default time zone, while getWeekdayName uses an explicitly
	 * named zone. The empty initial value survives only if DAY_OF_WEEK matches none of the seven
	 * Calendar constants.
	 */
	public static String getWeekdayNameToday() {
	    Date today = new Date();
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(today);
	    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

	    String dayName = "";
	    if (dayOfWeek == Calendar.SUNDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    } else if (dayOfWeek == Calendar.MONDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    } else if (dayOfWeek == Calendar.TUESDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    } else if (dayOfWeek == Calendar.WEDNESDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    } else if (dayOfWeek == Calendar.THURSDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    } else if (dayOfWeek == Calendar.FRIDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    } else if (dayOfWeek == Calendar.SATURDAY) {
	        dayName = StringDecoder.decode(new byte[]{}, "");
	    }

	    return dayName;
	}

	public static String getWeekdayName(Long dateMillis) {
	    // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown id
	    // silently yields GMT weekdays.
	    TimeZone tz = TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, ""));
	    Calendar caldenar = Calendar.getInstance(tz);
	    caldenar.setTime(new Date(dateMillis));

	    // Calendar numbers Sunday as 1 and Saturday as 7. Subtracting 1 gives Sunday 0 and
	    // Saturday 6, the index that getWeekdayNameOf expects.
	    return getWeekdayNameOf(caldenar.get(Calendar.DAY_OF_WEEK) - 1);
	}
	/**
	 * Same zone lookup and index shift as getWeekdayName, but the result comes from the short-name
	 * table.
	 */
	public static String getWeekdayShortName(Long dateMillis) {
	    TimeZone tz = TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, ""));
	    Calendar caldenar = Calendar.getInstance(tz);
	    caldenar.setTime(new Date(dateMillis));

	    return getWeekdayShortNameOf(caldenar.get(Calendar.DAY_OF_WEEK) - 1);
	}
	/**
	 * Index 0 corresponds to Sunday because of the shift in getWeekdayName. Values outside 0..6
	 * come back as their decimal text, for example 9 gives "9" and -1 gives "-1".
	 */
	public static String getWeekdayNameOf(int dayOfWeek) {
	    switch (dayOfWeek) {
	        case 0:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 1:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 2:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 3:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 4:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 5:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 6:
	        	return StringDecoder.decode(new byte[]{}, "");
	        default:
	        	return "" + dayOfWeek;
	    }
	}

	/**
	 * Same 0..6 indexing and numeric fallback as getWeekdayNameOf.
	 */
	public static String getWeekdayShortNameOf(int dayOfWeek) {
	    switch (dayOfWeek) {
	        case 0:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 1:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 2:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 3:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 4:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 5:
	        	return StringDecoder.decode(new byte[]{}, "");
	        case 6:
	        	return StringDecoder.decode(new byte[]{}, "");
	        default:
	        	return "" + dayOfWeek;
	    }
	}

	/**
	 * Like the other format helpers, the result depends only on the decoded pattern and on the JVM
	 * default zone and locale.
	 */
	public static String formatDateSlash(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatDate(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}


	/**
	 * Same Gregorian rule as the February case of getDaysInMonth: 2100 gives 365 and 2400 gives
	 * 366.
	 */
	public static int getDaysInYear(int year) {
	    if ((((year % 4 == 0) && !(year % 100 == 0))
	            || (year % 400 == 0))) {
	        return 366;
	    }
	    else {
	        return 365;
	    }
	}
	
	public static String formatDateDash(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatDateDot(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatTime(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatDayMonth(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatYearMonth(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	public static String formatMonthYear(Long dateMillis) {
	    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(dateMillis);
	}

	// Whole days in the given duration.
	public static String formatDays(long durationMillis) {
	    // The divisor 86,400,000 fits in an int, and integer division truncates toward zero. For
	    // example, 129,600,000 ms (1.5 days) gives "1", and a negative duration shorter than a day
	    // gives "0".
	    return "" + durationMillis/(1000*60*60*24);
	}

	/**
	 * The whole-day count is returned only when the duration is strictly greater than one day. For
	 * example, 90,000,000 ms gives "1", but exactly 86,400,000 ms or less returns the fixed
	 * decoded text instead of "1" or "0".
	 */
	public static String formatDurationDays(long durationMillis) {
	    long days = durationMillis/(1000*60*60*24);
	    if (durationMillis > (60*60*24*1000)) {
	        return days+"";
	    } else {
	        return StringDecoder.decode(new byte[]{}, "");
	    }
	}

	/**
	 * Splits the duration by peeling off remainders. For example, 3,725,000 ms becomes 3,725 s,
	 * leaving seconds 5, durationMinute 62, minutes 2 and hours 1. Hours are not reduced modulo
	 * 24, so 25 hours stays 25, and the leftover seconds never appear in the output.
	 */
	public static String formatDurationHoursMinutes(long durationMillis) {
	    long durationSecond = durationMillis / 1000;
	    long seconds = durationSecond % 60;
	    long minutes = 0;
	    long hours = 0;

	    // Runs only when there is at least one whole minute; otherwise minutes and hours stay 0.
	    if (durationSecond - seconds > 0) {
	       long durationMinute = ((durationSecond - seconds) / 60);
	        minutes = durationMinute % 60;
	        if (durationMinute - minutes > 0) {
	            long durationHour = ((durationMinute - minutes) / 60);
	            hours = durationHour;

	        }
	    }

	    // Without a whole hour only the minutes and their suffix are returned. For example, 59 min
	    // 59 s gives 59 followed by the decoded text.
	    if (hours > 0) {
	        return hours + StringDecoder.decode(new byte[]{}, "") + minutes + StringDecoder.decode(new byte[]{}, "");
	    } else {
	        return minutes + StringDecoder.decode(new byte[]{}, "");
	    }
	}

	/**
	 * Uses the same breakdown as formatDurationHoursMinutes but keeps the seconds in the output.
	 * When hours is zero the hours field is left out completely: 125,000 ms prints only minutes 2
	 * and seconds 5, while 3,725,000 ms prints 1, 2 and 5 with separators.
	 */
	public static String formatDurationClock(long durationMillis) {
	    long durationSecond = durationMillis / 1000;
	    long seconds = durationSecond % 60;
	    long minutes = 0;
	    long hours = 0;

	    if (durationSecond - seconds > 0) {
	         long durationMinute = ((durationSecond - seconds) / 60);
	         minutes = durationMinute % 60;
	         if (durationMinute - minutes > 0) {
	            long durationHour = ((durationMinute - minutes) / 60);
	             hours = durationHour;
	         }
	     }

	    // Values below ten get a leading prefix
	    if (hours > 0) {
	         // Each ternary mixes a String with a long, so the result is an Object that string
	         // concatenation renders through String.valueOf. Values of ten or more print without
	         // the prefix.
	         return (hours < 10 ? StringDecoder.decode(new byte[]{}, "")+hours : hours) + StringDecoder.decode(new byte[]{}, "") + (minutes < 10 ? StringDecoder.decode(new byte[]{}, "")+minutes : minutes) + StringDecoder.decode(new byte[]{}, "") + (seconds < 10 ? StringDecoder.decode(new byte[]{}, "")+seconds : seconds);
	     } else {
	        return (minutes < 10 ? StringDecoder.decode(new byte[]{}, "")+minutes : minutes) + StringDecoder.decode(new byte[]{}, "") + (seconds < 10 ? StringDecoder.decode(new byte[]{}, "")+seconds : seconds);
	     }
	 }

	// More than three days: the creation date; otherwise the largest non-zero unit.
	public static String formatRelativeTime(long timeDifference, long tsCreated) {
	    // Splits the difference into whole days plus the hour, minute and second remainders. For
	    // example, 97,230,000 ms gives days 1, hours 3, minutes 0 and seconds 30.
	    long days = timeDifference / (60 * 60 * 24 * 1000);
	    long hours = (timeDifference % (60 * 60 * 24 * 1000)) / (60 * 60 * 1000);
	    long minutes = (timeDifference % (60 * 60 * 1000)) / (60 * 1000);
	    long seconds = (timeDifference % (60 * 1000)) / 1000;

	    // The shared dateFormat is used only when days is strictly above 3, and it formats
	    // tsCreated rather than the difference. A difference of exactly 3 days still returns the
	    // day count.
	    if (days > 3) {
	        return dateFormat.format(tsCreated);
	    } else if (days > 0) {
	        return days + StringDecoder.decode(new byte[]{}, "");
	    } else {
	      // Drops to the next smaller unit only when the larger one is zero. In the 1 h 0 min 30 s
	      // example only the hour count is returned.
	      if (hours > 0) {
	            return hours+StringDecoder.decode(new byte[]{}, "");
	        } else {
	            if (minutes > 0) {
	                return minutes+StringDecoder.decode(new byte[]{}, "");
	            } else if (seconds > 0){
	                return seconds + StringDecoder.decode(new byte[]{}, "");
	            } else {
	                // Reached for a difference under one second or for any negative difference,
	                // because every field is then zero or negative.
	                return "";
	            }
	        }
	    }
	}

	// Unknown keys are returned unchanged.
	public static String translateUnitKey(String key) {
	    // Compares the key with seven decoded keys in order and returns the text of the first
	    // match. A null key throws NullPointerException from key.equals.
	    if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    }

	    return "" + key;
	}

	/**
	 * Thirteen decoded keys are tested in order and the first equal one wins, so a later duplicate
	 * key would never be reached. A null key throws NullPointerException, and an unmatched key is
	 * returned as is.
	 */
	public static String translateDayKey(String key) {
	    if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    }

	    return key;
	}

	/**
	 * Only three keys are mapped. Any other non-null key is returned unchanged, and a null key
	 * throws NullPointerException.
	 */
	public static String translateShortDayKey(String key) {
	    if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    }

	  return key;
	}

	// Keys with and without a leading zero map to the same text.
	public static String translateMonthKey(String key) {
	    // Twelve branches in total: the first nine each accept either of two keys and the last
	    // three accept one key each, so 21 keys are recognised. An unmatched key is returned
	    // unchanged and a null key throws NullPointerException.
	    if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    }
	    return key;
	}

	public static String translateShortMonthKey(String key) {
	    // Same twelve-branch shape as translateMonthKey, nine two-key branches followed by three
	    // single-key ones, but the branches return the short texts.
	    if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, "")) || key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
	        return StringDecoder.decode(new byte[]{}, "");
	    }
	    return key;
	}

}
