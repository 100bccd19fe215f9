/*
 * Edits a CMDate in one of three modes, chosen by three radio buttons in one ButtonGroup: an
 * absolute day and time, a count of days and a time back, or days back with a time of day. The
 * constructor creates every mode's controls disabled, wires one shared listener to the radios,
 * lays the rows out and then loads the given value. setCMDate fills every field and enables only
 * the matching mode's controls. getCMDate builds a new CMDate from whichever radio is selected.
 */
package com.vallevia.ui;

import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.type.CMDate;
import com.vallevia.tools.Tools;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class CMDatePanel extends JPanel {

	private final JRadioButton radioAbsolute;
	private final JLabel lblAbsoluteDay;
	private final CalendarComboBox calAbsoluteDay;
	private final JLabel lblAbsoluteTime;
	private final JTextField txtAbsoluteTime;

	private final JRadioButton radioRelative;
	private final JLabel lblRelativeDayBack;
	private final JTextField txtRelativeDayBack;
	private final JLabel lblRelativeTimeBack;
	private final JTextField txtRelativeTimeBack;

	private final JRadioButton radioRelativeDate;
	private final JLabel lblRelativeDateDayBack;
	private final JTextField txtRelativeDateDayBack;
	private final JLabel lblRelativeDateTime;
	private final JTextField txtRelativeDateTime;

	public CMDatePanel(String title) {
		this(title, null);
	}

	public CMDatePanel(String title, CMDate c) {
		Language lang = Language.getInstance(3);

		// Absolute date
		radioAbsolute = new JRadioButton(lang.getText("START_TIME_ABSOLUTE"));
		// The controls start disabled; setCMDate at the end of the constructor enables the set
		// that matches the loaded value.
		lblAbsoluteDay = new JLabel(lang.getText("DAY"));
		lblAbsoluteDay.setEnabled(false);
		calAbsoluteDay = new CalendarComboBox();
		calAbsoluteDay.setEnabled(false);
		lblAbsoluteTime = new JLabel(lang.getText("TIME"));
		lblAbsoluteTime.setEnabled(false);
		txtAbsoluteTime = new JTextField(8);
		txtAbsoluteTime.setEnabled(false);

		// Relative date
		radioRelative = new JRadioButton(lang.getText("START_TIME_RELATIVE"));
		lblRelativeDayBack = new JLabel(lang.getText("DAY_BACK"));
		lblRelativeDayBack.setEnabled(false);
		txtRelativeDayBack = new JTextField(3);
		txtRelativeDayBack.setEnabled(false);
		lblRelativeTimeBack = new JLabel(lang.getText("TIME_BACK"));
		lblRelativeTimeBack.setEnabled(false);
		txtRelativeTimeBack = new JTextField(8);
		txtRelativeTimeBack.setEnabled(false);

		// Days back with a time of day
		radioRelativeDate = new JRadioButton(lang.getText("START_TIME_RELATIVE_DATE"));
		lblRelativeDateDayBack = new JLabel(lang.getText("DAY_BACK"));
		lblRelativeDateDayBack.setEnabled(false);
		txtRelativeDateDayBack = new JTextField(3);
		txtRelativeDateDayBack.setEnabled(false);
		lblRelativeDateTime = new JLabel(lang.getText("TIME"));
		lblRelativeDateTime.setEnabled(false);
		txtRelativeDateTime = new JTextField(8);
		txtRelativeDateTime.setEnabled(false);

		// Button group
		ButtonGroup grp = new ButtonGroup();
		grp.add(radioAbsolute);
		grp.add(radioRelative);
		grp.add(radioRelativeDate);

		// Listener
		ActionListener radioListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				boolean b = radioAbsolute.isSelected();
				lblAbsoluteDay.setEnabled(b);
				calAbsoluteDay.setEnabled(b);
				lblAbsoluteTime.setEnabled(b);
				txtAbsoluteTime.setEnabled(b);

				b = radioRelative.isSelected();
				lblRelativeDayBack.setEnabled(b);
				txtRelativeDayBack.setEnabled(b);
				lblRelativeTimeBack.setEnabled(b);
				txtRelativeTimeBack.setEnabled(b);

				b = radioRelativeDate.isSelected();
				lblRelativeDateDayBack.setEnabled(b);
				txtRelativeDateDayBack.setEnabled(b);
				lblRelativeDateTime.setEnabled(b);
				txtRelativeDateTime.setEnabled(b);
			}
		};
		radioAbsolute.addActionListener(radioListener);
		radioRelative.addActionListener(radioListener);
		radioRelativeDate.addActionListener(radioListener);

		initComponents(title);

		// This runs after the controls exist and are laid out; a null CMDate falls back to
		// CMDate.createNow inside setCMDate.
		setCMDate(c);
	}

	private void initComponents(String title) {
		setBorder(BorderFactory.createTitledBorder(title));
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(5, 5, 5, 5);

		// Pairs of (label, component); a null label lets the component span the row
		Component[] data = { null, radioAbsolute, lblAbsoluteDay, calAbsoluteDay, lblAbsoluteTime, txtAbsoluteTime, null, radioRelative, lblRelativeDayBack, txtRelativeDayBack, lblRelativeTimeBack, txtRelativeTimeBack, null, radioRelativeDate, lblRelativeDateDayBack, txtRelativeDateDayBack, lblRelativeDateTime, txtRelativeDateTime };
		for (int i = 0; i < data.length; i += 2) {
			if (data[i] != null) {
				// One constraints object is reused, so each label resets gridwidth to 1, which the
				// previous field left at REMAINDER.
				c.weightx = 0.0;
				c.fill = GridBagConstraints.NONE;
				c.gridwidth = 1;
				c.anchor = GridBagConstraints.EAST;
				add(data[i], c);
			}

			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.anchor = GridBagConstraints.WEST;
			// REMAINDER ends the grid row after each field, so every pair takes its own row.
			c.gridwidth = GridBagConstraints.REMAINDER;
			add(data[i + 1], c);
		}
	}

	public void setCMDate(CMDate c) {
		if (c == null) {
			c = CMDate.createNow();
		}
		boolean abs = c.isAbsolute();
		boolean rel = c.isRelative();
		boolean reldate = c.isRelativeDate();

		radioAbsolute.setSelected(abs);
		lblAbsoluteDay.setEnabled(abs);
		calAbsoluteDay.setEnabled(abs);
		// Modes that are not selected still get defaults (today, "00:00:00", "0"), so switching
		// radios later shows text that getCMDate can parse.
		calAbsoluteDay.setDate(abs ? c.toDate() : new Date());
		lblAbsoluteTime.setEnabled(abs);
		txtAbsoluteTime.setEnabled(abs);
		txtAbsoluteTime.setText(abs ? Tools.createTimeString(c.getTime()) : "00:00:00");

		radioRelative.setSelected(rel);
		lblRelativeDayBack.setEnabled(rel);
		txtRelativeDayBack.setEnabled(rel);
		// For both relative kinds, getDate() supplies the day count, and concatenating it with an
		// empty string turns it into text.
		txtRelativeDayBack.setText(rel ? c.getDate() + "" : "0");
		lblRelativeTimeBack.setEnabled(rel);
		txtRelativeTimeBack.setEnabled(rel);
		txtRelativeTimeBack.setText(rel ? Tools.createTimeString(c.getTime()) : "00:00:00");

		radioRelativeDate.setSelected(reldate);
		lblRelativeDateDayBack.setEnabled(reldate);
		txtRelativeDateDayBack.setEnabled(reldate);
		txtRelativeDateDayBack.setText(reldate ? c.getDate() + "" : "0");
		lblRelativeDateTime.setEnabled(reldate);
		txtRelativeDateTime.setEnabled(reldate);
		txtRelativeDateTime.setText(reldate ? Tools.createTimeString(c.getTime()) : "00:00:00");
	}

	public CMDate getCMDate() {
		if (radioAbsolute.isSelected()) {
			// The parsed seconds are added to the date that calAbsoluteDay returns. If that date
			// is at midnight and the time text gives 5400 seconds, the result is 01:30 on that
			// day.
			Calendar c = Calendar.getInstance();
			c.setTime(calAbsoluteDay.getDate());
			c.add(Calendar.SECOND, Tools.extractSecondsFromMidnight(txtAbsoluteTime.getText()));
			return new CMDate(c.getTimeInMillis());
		} else
			if (radioRelative.isSelected()) {
				// Integer.parseInt throws NumberFormatException on empty or non-numeric text, and
				// nothing here catches it, so the exception reaches the caller.
				return new CMDate(CMDate.RELATIVE, Integer.parseInt(txtRelativeDayBack.getText()), Tools.extractSecondsFromMidnight(txtRelativeTimeBack.getText()));
			} else
				if (radioRelativeDate.isSelected()) {
					return new CMDate(CMDate.RELATIVE_DATE, Integer.parseInt(txtRelativeDateDayBack.getText()), Tools.extractSecondsFromMidnight(txtRelativeDateTime.getText()));
				}
		// Reached only when no radio is selected, for example after loading a CMDate for which
		// isAbsolute, isRelative and isRelativeDate are all false.
		return null;
	}

}
