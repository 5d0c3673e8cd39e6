package net.velrotia.wenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import net.velrotia.testing.Screens;

/** What the question-and-answer tests share: tapping a text and reading a laid-out list. */
final class Wenda {
    static final String API = "/api/wenda";

    private Wenda() {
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
