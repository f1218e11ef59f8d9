/*
 * Checks that FileTimeComparator and FileTimeSorter both order files by last-modified time, oldest
 * first. The files start out in a shuffled order.
 */
package io.landavo.wastatussaver;

import static org.junit.Assert.assertEquals;

import app.storage.settings.FileTimeComparator;
import app.storage.settings.FileTimeSorter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOrderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bothComparatorsPutTheOldestFirst() throws Exception {
        File middle = file("middle", 2_000_000L);
        // This time lies far beyond the int range of milliseconds, so the comparison has to hold
        // up with long values.
        File newest = file("newest", 9_000_000_000_000L);
        File oldest = file("oldest", 1_000L);
        // A raw Comparator lets both classes share one loop. Each pass sorts a fresh copy, so the
        // first sort can't leave the list already in order for the second.
        for (Comparator comparator : new Comparator[]{new FileTimeComparator(), new FileTimeSorter()}) {
            List<File> files = new ArrayList<>(Arrays.asList(newest, oldest, middle));
            files.sort(comparator);
            assertEquals(Arrays.asList(oldest, middle, newest), files);
        }
    }

    private File file(String name, long time) throws Exception {
        File file = folder.newFile(name);
        // All three times are whole seconds, so a file system that keeps seconds only still orders
        // them the same way.
        file.setLastModified(time);
        return file;
    }
}
