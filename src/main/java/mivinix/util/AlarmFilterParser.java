package mivinix.util;

import com.vallevia.tools.Watchable;

/** The scalar alarm filter manager. The stand-in server defines no filter. */
public class AlarmFilterParser implements Watchable {

	public StatusInformation getStatusInformation() {
		return new StatusInformation(this);
	}
}
