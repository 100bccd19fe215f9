package com.vallevia.ui;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Day chooser: a spinner over the days, shown as yyyy-MM-dd.
 */
public class CalendarComboBox extends JSpinner {

	private static final long serialVersionUID = 1L;

	public CalendarComboBox() {
		super(new SpinnerDateModel(new Date(), null, null, Calendar.DAY_OF_MONTH));
		setEditor(new JSpinner.DateEditor(this, "yyyy-MM-dd"));
	}

	public void setDate(Date date) {
		setValue(date);
	}

	/**
	 * The chosen day at 00:00 local time.
	 */
	public Date getDate() {
		Calendar c = Calendar.getInstance();
		c.setTime((Date) getValue());
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}
}
