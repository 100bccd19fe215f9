package mivinix.usertimetable;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The shift management module: the server's shift timetable (tables/shifttimetable.txt) in a table. */
public class ShiftTimeTableModule extends TableModule {

	public ShiftTimeTableModule(final ModuleContainer container) throws IOException {
		super(container, "tables/shifttimetable.txt");
	}
}
