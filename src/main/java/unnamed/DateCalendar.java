package unnamed;

import java.util.Calendar;
import java.util.Date;

/** 可加减天数的日期；getYear/getMonth/getDate/getDay 与 java.util.Date 的同名方法取值一致 */
public final class DateCalendar {
	private final Calendar calendar = Calendar.getInstance();

	public DateCalendar(Date date) {
		calendar.setTime(date);
	}

	public void addDays(int days) {
		// Day overflow rolls the month and year forward or back.
		calendar.add(Calendar.DAY_OF_MONTH, days);
	}

	public int getYear() {
		// Years since 1900: a calendar year Y returns Y - 1900.
		return calendar.get(Calendar.YEAR) - 1900;
	}

	public int getMonth() {
		// Zero-based, so January is 0.
		return calendar.get(Calendar.MONTH);
	}

	public int getDate() {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public int getDay() {
		// Sunday is 0 and Saturday is 6.
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}
}
