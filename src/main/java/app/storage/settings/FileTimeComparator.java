/*
 * Orders File objects by last-modified time, oldest first; each argument is cast to File.
 */
package app.storage.settings;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator{

    @Override
    public int compare(Object o, Object o1) {

        File file = (File) o;
        File file1 = (File)o1;

        return Long.compare(file.lastModified(), file1.lastModified());
    }
}
