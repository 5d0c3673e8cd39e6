/*
 * Holds one shared captcha: createBitmap picks a new four-character code, draws it and keeps it
 * for getCode. getCode is null until the first call and changes with each new picture.
 */
package net.velrotia.supplier.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * A picture verification code: createBitmap draws four new random characters, getCode tells
 * which.
 */
public class CodeUtil {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final CodeUtil INSTANCE = new CodeUtil();
    private final Random random = new Random();
    private String code;

    public static CodeUtil getInstance() {
        return INSTANCE;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        // A 200x70 light gray image; characters go at x 20, 64, 108 and 152 with baselines from 50
        // to 59, each in a dark random colour whose channels stay below 150.
        Bitmap bitmap = Bitmap.createBitmap(200, 70, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 50 + random.nextInt(10), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
