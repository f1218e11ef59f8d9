// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.b;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The lock screen: its title, the digits typed so far (masked), buttons 0-9 and delete. Once the
 * code's length is typed, the code is encoded: in create mode it goes to r; in unlock mode it is
 * compared with n, and r hears success or failure.
 */
public class f_2 extends Fragment {
    public g_2 j;
    public h_2 k;
    public String n;
    public d.c.a.a o;
    public i_2 r;

    private final StringBuilder typed = new StringBuilder();
    private TextView digits;

    public void a(d.c.a.a configuration) {
        o = configuration;
        typed.setLength(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText(o.e);
        title.setTag("title");
        root.addView(title);
        digits = new TextView(context);
        root.addView(digits);
        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "delete", "0"}) {
            Button button = new Button(context);
            button.setText(key);
            button.setTag(key);
            button.setOnClickListener(view -> press(key));
            keys.addView(button);
        }
        root.addView(keys);
        return root;
    }

    private void press(String key) {
        if (!key.equals("delete")) {
            typed.append(key);
        } else if (typed.length() > 0) {
            typed.setLength(typed.length() - 1);
        }
        if (typed.length() == o.g) {
            String code = typed.toString();
            typed.setLength(0);
            try {
                String encoded = d.c.a.c.g_2.b.a.b(code);
                if (o.f == 0) {
                    r.onCodeCreated(encoded);
                } else if (encoded.equals(n)) {
                    r.onPinSuccess();
                } else {
                    r.onPinFailure();
                }
            } catch (d.c.a.c.f_2 e) {
                r.onPinFailure();
            }
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            masked.append('\u2022');
        }
        digits.setText(masked);
    }

    public interface g_2 {
    }

    public interface h_2 {
    }

    public interface i_2 {
        void onCodeCreated(String encodedCode);

        void onPinSuccess();

        void onPinFailure();
    }
}
