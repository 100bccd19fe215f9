package com.vallevia.tools;

import java.util.ArrayList;
import java.util.List;

/** An object that can report its state, for diagnostics. */
public interface Watchable {

	/** Gets the current state of this object. */
	StatusInformation getStatusInformation();

	/** An ordered list of key/value pairs; its text form expands the values that are Watchable. */
	class StatusInformation {

		private final Object owner;
		private final List<String> keys = new ArrayList<String>();
		private final List<Object> values = new ArrayList<Object>();

		public StatusInformation(final Object owner) {
			this.owner = owner;
		}

		public void add(final String key, final Object value) {
			keys.add(key);
			values.add(value);
		}

		public String toString() {
			final StringBuilder text = new StringBuilder(owner == null ? "" : owner.getClass().getName());
			for (int i = 0; i < keys.size(); i++) {
				Object value = values.get(i);
				if (value instanceof Watchable) {
					value = ((Watchable) value).getStatusInformation();
				}
				text.append("\n").append(keys.get(i)).append(": ").append(String.valueOf(value).replace("\n", "\n\t"));
			}
			return text.toString();
		}
	}
}
