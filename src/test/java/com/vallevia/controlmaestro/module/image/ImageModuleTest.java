package com.vallevia.controlmaestro.module.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.TestPlatform;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import mivinix.visualizer.Picture;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The image module as the module container loads it, on a copy of the stand-in's sample picture. */
public class ImageModuleTest {

	@Rule
	public TemporaryFolder server = new TemporaryFolder();

	private static final int BLUE = 0x0000ff, RED = 0xff0000, GREY = 0x808080;

	private File values;

	/** Writes the values file, then gives the colour of the outlet pipe of boiler.pic after the next refresh, or when it turns into expected. */
	private int pipe(final Picture picture, final String file, final int expected) throws Exception {
		Files.write(values.toPath(), file.getBytes(StandardCharsets.ISO_8859_1));
		final BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 13; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					picture.setSize(400, 300);
					picture.paint(image.getGraphics());
				}
			});
			if ((image.getRGB(250, 200) & 0xffffff) == expected) {
				break;
			}
		}
		return image.getRGB(250, 200) & 0xffffff;
	}

	@Test
	public void showsThePictureAndFollowsTheValuesFile() throws Exception {
		final File images = server.newFolder("images");
		Files.copy(new File("stubs/server/images/boiler.pic").toPath(), new File(images, "boiler.pic").toPath());
		Files.copy(new File("stubs/server/configuration.properties").toPath(), server.getRoot().toPath().resolve("configuration.properties"),
				StandardCopyOption.REPLACE_EXISTING);
		values = new File(images, "boiler.values");
		final CMPlatform platform = TestPlatform.start(server.getRoot().toURI().toString());
		final ModuleContainer container = TestPlatform.container(platform, new JPanel());
		container.load(new ImageModulePropertiesImpl(ImageModule.getLabelOf("boiler", "A"), ScreenSize.createFullWindow(), "images", "boiler", "A", ""));
		assertTrue(container.getModule() instanceof ImageModule);
		final Picture picture = (Picture) container.getModule().getObjectToPrint();

		// BOILER_TEMP: [0,60] blue, [60,90] red, else the default grey
		assertEquals(BLUE, pipe(picture, "BOILER_TEMP=60", BLUE));
		assertEquals(RED, pipe(picture, "BOILER_TEMP=61", RED));
		// a tag missing from the file is in communication error: the colour stays
		assertEquals(RED, pipe(picture, "PUMP_STATE=1", -1));
		assertEquals(GREY, pipe(picture, "BOILER_TEMP=95", GREY));
		// the refresh stops when the module unloads
		container.unload();
		assertEquals(GREY, pipe(picture, "BOILER_TEMP=30", -1));
	}
}
