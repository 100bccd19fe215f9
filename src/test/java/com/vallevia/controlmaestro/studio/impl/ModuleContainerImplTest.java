/*
 * Shows that a container turns load failures into an ErrorModule with the failure's text, and that
 * it shows a message given to displayError. It uses a menu container in a panel on the stub
 * server.
 */
package com.vallevia.controlmaestro.studio.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.TestPlatform;
import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;
import com.vallevia.controlmaestro.studio.type.UserDefinedModuleProperties;

import java.awt.Image;

import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

/** Errors shown in place of a module. */
public class ModuleContainerImplTest {

	@After
	public void tearDown() {
		// Stops the platform so that the next test can create its own.
		TestPlatform.stop();
	}

	@Test
	public void errorsAreShownInPlaceOfTheModule() throws Exception {
		final JPanel panel = new JPanel();
		final ModuleContainer container = TestPlatform.container(TestPlatform.start(TestPlatform.STUB_SERVER), panel);

		// Properties of type 42 that are not user-defined cannot be built, and the error text
		// names that type.
		container.load(new BaseModuleProperties(42, null, ScreenSize.createFullWindow()) {
		});
		assertTrue(container.getModule() instanceof ErrorModule);
		assertTrue(TestPlatform.texts(panel).contains("Error: module type42 is unknown"));

		// Here createModuleInstance throws, so its message is shown. The current properties stay
		// the Failing ones.
		container.load(new Failing());
		assertTrue(container.getModule() instanceof ErrorModule);
		assertTrue(TestPlatform.texts(panel).contains("no data"));
		assertEquals("Failing", ((Failing) container.getCurrentModuleProperties()).getModuleTitle());

		// The message becomes the first text in the panel.
		container.displayError("lost");
		assertEquals("lost", TestPlatform.texts(panel).get(0));
	}

	// a user-defined module that cannot be built
	private static class Failing extends BaseModuleProperties implements UserDefinedModuleProperties {

		Failing() {
			super(100, null, ScreenSize.createFullWindow());
		}

		public Module createModuleInstance(final ModuleContainer container) throws Exception {
			throw new Exception("no data");
		}

		public String getModuleTitle() {
			return "Failing";
		}

		public Image getModuleIcon() {
			return null;
		}
	}
}
