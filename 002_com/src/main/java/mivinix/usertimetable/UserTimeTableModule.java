package mivinix.usertimetable;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The users timetable module. This build does not hold it: it shows that the module does not exist. */
public class UserTimeTableModule extends ErrorModule {

	public UserTimeTableModule(final ModuleContainer container) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
