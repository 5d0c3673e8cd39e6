/*
 * Draws the letters in equal-height cells down the view and maps the y position of a touch to a
 * cell. The listener hears a letter only when the finger moves into a different cell. Lifting or
 * cancelling the touch resets the choice, so the next touch reports its letter even if it is the
 * same one.
 */
package net.velrotia.wenda.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A column of the letters A to Z; touching one reports it to the listener. */
public class LetterSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private int chosen = -1;

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice of the height. The text size is 80% of the smaller of
        // the slice and the width, and the baseline sits 20% of a slice above the slice's bottom.
        // For example, a 20 px slice and a 30 px width give 16 px text.
        float cell = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(cell, getWidth()) * 0.8f);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes y as a fraction of the height, multiplies it by the letter count and truncates.
        // Math.max avoids dividing by zero before layout. Indexes outside the array are left to
        // the range check below.
        int index = (int) (event.getY() / Math.max(1, getHeight()) * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
        } else if (index != chosen && index >= 0 && index < LETTERS.length) {
            chosen = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
        }
        // Consumes every event, so the moves after a down keep arriving here.
        return true;
    }
}
