/*
 * Writes remote application properties with the factory and reads them back three ways: from a
 * file, from a byte stream and from a zip entry. It checks that every field survives, including
 * the image default module. A second test feeds hand-written property texts and expects read to
 * give null whenever a required key is missing or invalid. It also expects null for a missing file
 * and for a zip without the expected entry.
 */
package com.vallevia.controlmaestro.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.module.image.ImageModuleProperties;
import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.manager.Configuration;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RemoteApplicationPropertiesFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final RemoteApplicationPropertiesFactory factory = RemoteApplicationPropertiesFactory.getInstance();

    @Test
    public void writtenFileReadsBackFromFileStreamAndZip() throws Exception {
        final ModifiableRemoteApplicationProperties app = factory.createModifiableWizAppPropertiesInstance();
        app.setApplicationName("Plant Overview");
        app.setServer(new URL("http://127.0.0.1:8000/"));
        app.setLanguage("en");
        app.setDefaultModuleProperties(new ImageModulePropertiesImpl("Boiler", ScreenSize.create("1,640,480"),
                "images", "boiler", "A", "ctx"));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // write returns the values it stored, and the modification-date it generated is read from
        // them for the later comparison.
        final Properties versions = factory.write(app, out);

        final File file = folder.newFile("app.properties");
        final FileOutputStream fileOut = new FileOutputStream(file);
        out.writeTo(fileOut);
        fileOut.close();
        final File zip = folder.newFile("app.zip");
        final ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zip));
        zipOut.putNextEntry(new ZipEntry(Configuration.FILE_APPLICATION_PROPS));
        // The same bytes go to a plain file and to a zip entry named
        // Configuration.FILE_APPLICATION_PROPS, the name readInZip looks for.
        out.writeTo(zipOut);
        zipOut.close();

        final RemoteApplicationProperties[] reads = {factory.read(file),
                factory.read(new ByteArrayInputStream(out.toByteArray())), factory.readInZip(zip)};
        for (final RemoteApplicationProperties read : reads) {
            assertEquals("Plant Overview", read.getApplicationName());
            assertEquals("http://127.0.0.1:8000/", read.getServer().toString());
            assertEquals("en", read.getLanguage());
            // Every path must return the modification date that write reported, parsed from its
            // string form.
            assertEquals(Long.parseLong(versions.getProperty("modification-date")), read.getModificationDate());
            final ImageModuleProperties image = (ImageModuleProperties) read.getDefaultModuleProperties();
            assertEquals("Boiler", image.getLabel());
            assertEquals("1,640,480", image.getScreenSize().export());
            assertEquals("images", image.getDirectory());
            assertEquals("boiler", image.getName());
            assertEquals("A", image.getZone());
            assertEquals("ctx", image.getContext());
        }
    }

    private RemoteApplicationProperties read(final String text) {
        // Uses the platform default charset, which is enough for these ASCII texts.
        return factory.read(new ByteArrayInputStream(text.getBytes()));
    }

    @Test
    public void missingOrBadRequiredKeyReadsAsNull() throws Exception {
        // Holds version, name, server and language but no modification-date, so on its own it
        // reads as null.
        final String valid = "version=1000\nname=Demo\nserver=http://127.0.0.1:8000/\nlanguage=en\n";
        final String chartWithoutName = "modification-date=5\nmodule-type=3\nmodule-directory=charts\n";
        // A default module given a type and a directory but no name does not fail the read; the
        // default falls back to a MenuModulePropertiesImpl.
        assertTrue(read(valid + chartWithoutName).getDefaultModuleProperties() instanceof MenuModulePropertiesImpl);
        assertNull(read(valid));
        // A modification-date of 0 counts as missing.
        assertNull(read(valid + "modification-date=0"));
        // Version 1000 is accepted, but 1001 reads as null.
        assertNull(read(valid.replace("1000", "1001") + "modification-date=5"));
        assertNull(read(valid.replace("name=Demo", "name=") + "modification-date=5"));
        // A server value that is not a valid URL makes the whole read null.
        assertNull(read(valid.replace("http:", "nourl:") + "modification-date=5"));
        assertNull(read(valid.replace("language=en", "") + "modification-date=5"));
        assertNull(factory.read(new File(folder.getRoot(), "missing.properties")));
        final File zip = folder.newFile("empty.zip");
        final ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zip));
        zipOut.putNextEntry(new ZipEntry("other.txt"));
        zipOut.close();
        // A zip that lacks the properties entry reads as null instead of throwing.
        assertNull(factory.readInZip(zip));
    }
}
