package mivinix.usertimetable;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The users (alert) timetable module: the server's users timetable (tables/usertimetable.txt) in a table. */
public class UserTimeTableModule extends TableModule {

	public UserTimeTableModule(final ModuleContainer container) throws IOException {
		super(container, "tables/usertimetable.txt");
	}
}
