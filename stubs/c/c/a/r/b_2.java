// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a.r;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Environment;

import c.c.a.i;
import c.c.a.m;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the folders under its "path" argument, else under external storage; picking one hands its
 * absolute path to m.e.
 */
public class b_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String path = getArguments() == null ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : getArguments().getString("path");
        File[] folders = new File(path).listFiles(File::isDirectory);
        File[] shown = folders == null ? new File[0] : folders;
        Arrays.sort(shown);
        String[] names = new String[shown.length];
        for (int n = 0; n < shown.length; n++) {
            names[n] = shown[n].getName();
        }
        return new AlertDialog.Builder(getActivity(), i.DialogTheme)
                .setTitle(path)
                .setItems(names, (dialog, which) -> m.e.a(shown[which].getAbsolutePath()))
                .create();
    }
}
