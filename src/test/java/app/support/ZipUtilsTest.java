/*
 * Builds a small zip containing a directory entry, a JSON file under role/ and a text file under
 * scene/. It checks that a plain unzip writes every entry and returns three results, and that
 * unzip with "scene" writes only the matching file and creates nothing under role.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipWritesEveryEntryOrOnlyThoseMatchingTheFilter() throws Exception {
        File zip = tmp.newFile("bundle.zip");
        // try-with-resources closes the stream, which writes the zip's central directory so that
        // the file can be read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A name ending in "/" is a directory entry with no data; the next putNextEntry closes
            // it.
            out.putNextEntry(new ZipEntry("role/"));
            out.putNextEntry(new ZipEntry("role/a.json"));
            out.write("{\"a\":1}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("scene/b.txt"));
            out.write("b".getBytes(StandardCharsets.UTF_8));
        }

        File all = tmp.newFolder("all");
        // The count of 3 includes the "role/" directory entry as well as the two files.
        assertEquals(3, ZipUtils.unzip(zip.getPath(), all.getPath()).size());
        // Checks that the file content is copied byte for byte, not just that the file exists.
        assertEquals("{\"a\":1}", new String(Files.readAllBytes(new File(all, "role/a.json").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(all, "scene/b.txt").isFile());

        File some = tmp.newFolder("some");
        assertEquals(1, ZipUtils.unzip(zip.getPath(), some.getPath(), "scene").size());
        assertTrue(new File(some, "scene/b.txt").isFile());
        // Under the filter, the "role/" directory entry is skipped too, so not even the folder
        // exists.
        assertFalse(new File(some, "role").exists());
    }
}
