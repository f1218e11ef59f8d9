/*
 * Moves files with File.renameTo, which renames in place instead of copying. Subfolders of from
 * stay behind, and a folder of the same name in to makes a move fail.
 */
package app.storage.settings;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Moves the files of one folder into another.
 */
public class FileMover {
    /**
     * Moves every file of folder from into folder to, making to when missing. A file that can't be
     * moved raises the IOException; the files moved before it stay moved.
     */
    public static void move(Context context, String from, String to) throws IOException {
        File target = new File(to);
        // An existing folder skips mkdirs. A plain file already at to fails both checks and gives
        // the IOException.
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("Can't make " + to);
        }
        // listFiles gives null when from is missing or is not a folder, so that case moves nothing
        // and raises no error.
        File[] files = new File(from).listFiles(File::isFile);
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.renameTo(new File(target, file.getName()))) {
                throw new IOException("Can't move " + file);
            }
        }
    }
}
