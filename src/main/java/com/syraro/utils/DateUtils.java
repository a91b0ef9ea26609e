/*
 * Formats, parses and computes dates with GregorianCalendar, SimpleDateFormat and java.time in the
 * JVM's default time zone. Every calendar comes from calendar(), so all week numbers follow the
 * same Monday-first rule. Every format or parse creates its own SimpleDateFormat, and all parsing
 * goes through parse, so blank text gives null and malformed text throws. The week helpers build
 * on firstDayOfWeek, and the day counts use LocalDate or whole milliseconds.
 */
package com.syraro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具。
 * Week rule used by every week member: weeks start on Monday, and week 1 is the week that holds
 * 1 January. So each week N of a year ends (on Sunday) inside that year, and the last days of
 * December after the last Sunday fall in week 1 of the next year.
 * Months are numbered 1-12.
 */
public class DateUtils {

	public static final String DATE_PATTERN = "yyyy-MM-dd";
	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public DateUtils() {
	}

	private static Calendar calendar() {
		Calendar c = new GregorianCalendar();
		// These are set on every new calendar because the defaults depend on the JVM locale. With
		// minimal days 1, the week holding 1 January is always week 1.
		c.setFirstDayOfWeek(Calendar.MONDAY);
		c.setMinimalDaysInFirstWeek(1);
		return c;
	}

	private static Calendar calendar(Date date) {
		Calendar c = calendar();
		c.setTime(date);
		return c;
	}

	private static String format(String pattern, Date date) {
		// A new formatter is made per call, because SimpleDateFormat keeps mutable state and must
		// not be shared between threads.
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Null or blank text gives null; text that does not match the pattern throws
	 * IllegalArgumentException.
	 */
	private static Date parse(String pattern, String text) {
		if (StrUtil.isNull(text)) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		// Strict parsing rejects out-of-range fields, such as month 13 or day 30 of February,
		// instead of rolling them into the next month.
		sdf.setLenient(false);
		try {
			// parse(String) needs only a matching prefix, so the date pattern also accepts text
			// with a time after the date and drops the time.
			return sdf.parse(text.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("日期格式应为 " + pattern + ": " + text, e);
		}
	}

	/**
	 * 格式化为 "yyyy-MM-dd"
	 */
	public static String formatDate(Date date) {
		return format(DATE_PATTERN, date);
	}

	/**
	 * 格式化为 "yyyy-MM-dd HH:mm:ss"
	 */
	public static String dateToString(Date date) {
		return format(DATETIME_PATTERN, date);
	}

	/**
	 * 按pattern格式化，pattern为null时用 "yyyy-MM-dd HH:mm:ss"；date为null时返回null
	 */
	public static String toDate(String pattern, Date date) {
		if (date == null) {
			return null;
		}
		return format(pattern == null ? DATETIME_PATTERN : pattern, date);
	}

	/**
	 * 解析 "yyyy-MM-dd"，null或空白返回null
	 */
	public static Date stringToDate(String date) {
		return parse(DATE_PATTERN, date);
	}

	/**
	 * 解析 "yyyy-MM-dd HH:mm:ss"，null或空白返回null
	 */
	public static Date stringToDateTime(String date) {
		return parse(DATETIME_PATTERN, date);
	}

	/**
	 * 毫秒时间戳文本（全为数字）或 "yyyy-MM-dd" 文本转为日期，null或空白返回null
	 */
	public static Date timeStampToDate(String time) {
		if (StrUtil.isNull(time)) {
			return null;
		}
		String t = time.trim();
		// Any all-digit text is taken as epoch milliseconds, including a compact form such as
		// yyyyMMdd.
		if (t.matches("\\d+")) {
			return new Date(Long.parseLong(t));
		}
		return stringToDate(t);
	}

	/**
	 * 把日期文本（毫秒时间戳或 "yyyy-MM-dd..."）规范为 "yyyy-MM-dd"
	 */
	public static String stringToString(String date) {
		return formatDate(timeStampToDate(date));
	}

	/**
	 * 当前年份
	 */
	public static int getYear() {
		return calendar().get(Calendar.YEAR);
	}

	/**
	 * 日期的年份
	 */
	public static int getYear(Date date) {
		return calendar(date).get(Calendar.YEAR);
	}

	/**
	 * 当前月份，1-12
	 */
	public static int getMoth() {
		return calendar().get(Calendar.MONTH) + 1;
	}

	/**
	 * 日期的月份，1-12
	 */
	public static int getMoth(Date date) {
		return calendar(date).get(Calendar.MONTH) + 1;
	}

	/**
	 * 日期是一年中的第几周
	 */
	public static int getWeekOfYear(Date date) {
		return calendar(date).get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * 日期是一年中的第几周（同 getWeekOfYear）
	 */
	public static int getWeekOfDate(Date date) {
		return getWeekOfYear(date);
	}

	/**
	 * 日期所在月第一天是第几周
	 */
	public static int getMothFirstDayAtWeek(Date date) {
		Calendar c = calendar(date);
		c.set(Calendar.DAY_OF_MONTH, 1);
		return c.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * 日期所在月最后一天，"yyyy-MM-dd"
	 */
	public static String getLastDayOfMonthYear(Date date) {
		Calendar c = calendar(date);
		// getActualMaximum follows the month and leap year: 28 or 29 for February, 30 or 31
		// otherwise.
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return formatDate(c.getTime());
	}

	/**
	 * 一年的周数（52或53）：最后一个在该年内结束的周的周号
	 */
	public static int getMaxWeekNumOfYear(int year) {
		Calendar c = calendar();
		c.clear();
		c.set(year, Calendar.DECEMBER, 31);
		// Days after the last Sunday of December belong to week 1 of the next year.
		while (c.get(Calendar.WEEK_OF_YEAR) == 1) {
			c.add(Calendar.DATE, -1);
		}
		// Example: if 31 December is a Wednesday, the 29th to the 31st share week 1 with the next
		// January. The loop steps back three days to Sunday the 28th and returns that day's week
		// number.
		return c.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * 某年第week周的周一
	 */
	private static Calendar firstDayOfWeek(int year, int week) {
		Calendar c = calendar();
		c.clear();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.WEEK_OF_YEAR, week);
		c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		c.getTime();
		return c;
	}

	/**
	 * 某年第week周的日期范围，形如 "[MM-dd~MM-dd]"（周一~周日）
	 */
	public static String getYearAndWeekDate(int year, int week) {
		Calendar c = firstDayOfWeek(year, week);
		String start = format("MM-dd", c.getTime());
		// Six days after the Monday is that week's Sunday. The year is not shown, so week 1 can
		// start on a December day of the previous year.
		c.add(Calendar.DATE, 6);
		String end = format("MM-dd", c.getTime());
		return "[" + start + "~" + end + "]";
	}

	/**
	 * 某年第week周的开始日期（周一）和结束日期（周日），键 "startDate"、"endDate"，值 "yyyy-MM-dd"
	 */
	public static Map<String, Object> getWeekByYearAndWeek(int year, int week) {
		Map<String, Object> map = new HashMap<String, Object>();
		Calendar c = firstDayOfWeek(year, week);
		map.put("startDate", formatDate(c.getTime()));
		c.add(Calendar.DATE, 6);
		map.put("endDate", formatDate(c.getTime()));
		return map;
	}

	/**
	 * 星期几：周一为1 … 周日为7
	 */
	public static int dayOfWeek(Date date) {
		int d = calendar(date).get(Calendar.DAY_OF_WEEK);
		// Calendar numbers Sunday 1 through Saturday 7, so Monday's 2 becomes 1 and Sunday moves
		// to 7.
		return d == Calendar.SUNDAY ? 7 : d - 1;
	}

	/**
	 * 季度："1"-"4"
	 */
	public static String getSeason(Date date) {
		return String.valueOf((getMoth(date) - 1) / 3 + 1);
	}

	/**
	 * 当前时间 "yyyyMMddHHmmssSSS"，用作编码后缀
	 */
	public static String getDateValue() {
		return format("yyyyMMddHHmmssSSS", new Date());
	}

	/**
	 * 从date到现在经过的整天数；date为null时为0
	 */
	public static long calculateTimeByDate(Date date) {
		if (date == null) {
			return 0;
		}
		// Counts whole days only, truncated: 47 hours gives 1, and a date in the future gives a
		// negative count.
		return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.getTime());
	}

	/**
	 * 两个 "yyyy-MM-dd" 日期间的天数，含首尾：(to - from) + 1，同一天为1
	 */
	public static int calculateDaysByString(String from, String to) {
		LocalDate f = toLocalDate(stringToDate(from));
		LocalDate t = toLocalDate(stringToDate(to));
		// Counting LocalDate days ignores days that are not 24 hours long. The 1st to the 3rd
		// gives 2 + 1 = 3.
		return (int) ChronoUnit.DAYS.between(f, t) + 1;
	}

	private static LocalDate toLocalDate(Date date) {
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/**
	 * "yyyy-MM-dd" 日期往前n天，返回 "yyyy-MM-dd"
	 */
	public static String stringtoDate(String date, int n) {
		Calendar c = calendar(stringToDate(date));
		// A negative n moves the date forward.
		c.add(Calendar.DATE, -n);
		return formatDate(c.getTime());
	}
}
