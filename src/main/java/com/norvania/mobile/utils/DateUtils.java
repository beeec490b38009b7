/*
 * Formats server timestamps given in seconds into short date, clock or relative labels, and checks
 * the shape of an email with a regex. Every seconds-based method multiplies by 1000 before it
 * builds a Date. The relative label falls back to month-day once the time is more than 90 minutes
 * old.
 */
package com.norvania.mobile.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils
{

	private static final SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
	private static final SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private static final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

	public static String formatDate(long datetime){
        // Input is in seconds since the epoch; for example, 86400 becomes 86,400,000 ms and
        // formats as 01-02 when the default zone is UTC.
        Date date = new Date(datetime * 1000);
        return dayFormat.format(date);
    }


	public static boolean isValidEmail(String email){
		// find accepts a match anywhere in the string, so surrounding text does not stop a valid
		// address from matching; a null email throws NullPointerException.
		Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		Matcher matcher = pattern.matcher(email);
		return matcher.find();
	}
	public static String formatRelativeTime(long datetime)
	{
		long millis = datetime * 1000;
		return formatRelativeMillis(millis);
	}

	public static String formatClock(long datetime)
	{
		Date date = new Date(datetime * 1000);
		return timeFormat.format(date);
	}

	private static String formatRelativeMillis(long millis)
	{
		long now = System.currentTimeMillis();
		long diff = now - millis;
		// Five minutes in milliseconds (300,000); each threshold below is a multiple of it: 15,
		// 30, 60 and 90 minutes.
		long mins = 60 * 5 * 1000;
		// A future time gives a negative diff and lands in this first branch. Example: a timestamp
		// 1000 s ago gives diff 1,000,000 ms, which is past 900,000 but within 1,800,000, so the
		// 15-minute label is returned.
		if (diff <= mins)
		{
			return "刚刚";
		}
		else if (diff <= mins * 3)
		{
			return "5分钟前";
		}
		else if (diff <= mins * 6)
		{
			return "15分钟前";
		}
		else if (diff <= mins * 12)
		{
			return "30分钟前";
		}
		else if (diff <= mins * 18)
		{
			return "1小时前";
		}
        // Past 90 minutes, only the month and day are shown, with no year.
        return dayFormat.format(new Date(millis));
	}
}
