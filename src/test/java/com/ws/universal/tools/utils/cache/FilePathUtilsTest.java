/*
 * Tests FilePathUtils on real files in a temporary folder: splitting a file into numbered .tem
 * slices and merging them back, moving files and folders, and summing sizes. bytes gives fixed,
 * uneven content, so a misplaced or missing slice changes the result, and openFiles counts the
 * process's open descriptors to catch streams left open.
 */
package com.ws.universal.tools.utils.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.management.UnixOperatingSystemMXBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilePathUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final FilePathUtils utils = new FilePathUtils();

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // Values run 0 to 250 and repeat every 251 bytes (0, 31, 62, and byte 9 is 279 % 251 =
            // 28), so 1000-byte slices at different offsets hold different bytes.
            b[i] = (byte) (i * 31 % 251);
        }
        return b;
    }

    private static long openFiles() {
        // Reads the JVM's open file descriptor count through the Unix form of the operating system
        // bean.
        return ((UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getOpenFileDescriptorCount();
    }

    @Test
    public void splitResumesOverOldSlicesAndMergeRebuildsThenCleansUp() throws Exception {
        File dir = tmp.getRoot();
        File src = new File(dir, "data.bin");
        byte[] data = bytes(2500);
        Files.write(src.toPath(), data);
        // 2500 bytes in slices of 1000 make 3 slices of 1000, 1000 and 500, named data_0.tem to
        // data_2.tem beside the source.
        assertEquals(3, utils.getSplitFile(src, 1000));
        // An earlier run left slices 0 and 1; the rerun must continue after them.
        assertTrue(new File(dir, "data_2.tem").delete());
        assertEquals(3, utils.getSplitFile(src, 1000));
        // A longer old target must not leave trailing bytes.
        Files.write(new File(dir, "out.bin").toPath(), new byte[4000]);

        // The folder ends in a separator, 2500 and 1000 repeat the total and slice sizes, and
        // out.bin already holds 4000 bytes, so the equality check also proves the file was cut to
        // 2500.
        utils.merge(dir.getPath() + File.separator, src.getPath(), 2500, 1000, "out.bin");
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "out.bin").toPath()));

        utils.merge(src.getPath(), 2500, 1000);
        for (int i = 0; i < 3; i++) {
            assertFalse(new File(dir, "data_" + i + ".tem").exists());
        }
    }

    @Test
    public void moveKeepsSourceWhenCopyFailsAndMovesFolders() throws Exception {
        File src = tmp.newFile("a.txt");
        Files.write(src.toPath(), bytes(3000));
        // The target's folder "missing" does not exist, so the move cannot complete and the source
        // must stay.
        utils.moveFile(src.getPath(), new File(tmp.getRoot(), "missing/a.txt").getPath());
        assertTrue(src.exists());

        File moved = new File(tmp.getRoot(), "b.txt");
        utils.moveFile(src.getPath(), moved.getPath());
        assertFalse(src.exists());
        assertArrayEquals(bytes(3000), Files.readAllBytes(moved.toPath()));

        File from = tmp.newFolder("from");
        Files.write(new File(from, "c.txt").toPath(), bytes(10));
        // a folder copy that fails (its target lies under a file) keeps the source as well
        utils.moveFolder(from.getPath(), new File(moved, "to").getPath());
        assertTrue(new File(from, "c.txt").exists());
        File to = new File(tmp.getRoot(), "to");
        utils.moveFolder(from.getPath(), to.getPath());
        assertFalse(from.exists());
        assertArrayEquals(bytes(10), Files.readAllBytes(new File(to, "c.txt").toPath()));
    }

    @Test
    public void sizesAreRightAndLeaveNoFileOpen() throws Exception {
        File dir = tmp.newFolder("sizes");
        for (int i = 0; i < 100; i++) {
            Files.write(new File(dir, i + ".bin").toPath(), bytes(10));
        }
        long before = openFiles();
        assertEquals(1000, utils.getFileSizes(dir));
        for (int i = 0; i < 100; i++) {
            assertEquals(10, utils.getFileSize(new File(dir, i + ".bin").getPath()));
        }
        // Under 20 new descriptors leaves room for the JVM's own files, while a stream left open
        // per file read would add 100 or more, as the 100 files are measured twice.
        assertTrue(openFiles() - before < 20);
    }
}
