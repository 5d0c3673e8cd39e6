package net.velrotia.wenda;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import org.robolectric.RuntimeEnvironment;
import net.velrotia.testing.Screens;

/** What the question-and-answer tests share: the signed-in wenda user and reading a laid-out list. */
final class Wenda {
    static final String API = "/api/wenda";

    private Wenda() {
    }

    /** Stores the wenda user id that the module's screens send with every request. */
    static void user(int wendaId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("wendaId", wendaId).commit();
    }

    /** Taps the view under root that shows text. */
    static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Lays the list out on a tall screen and returns what its rows show. */
    static String rows(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return Screens.texts(list);
    }
}
