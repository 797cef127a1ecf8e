package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * A {@link Paint} subclass that, when used for drawing with the {@link Canvas}, will result in
 * the new content being blended with the old according to the specified {@link PorterDuff.Mode}.
 *
 */
public final class PorterDuffPaint extends Paint {
    /**
     * Constructs PorterDuff object with PorterDuffXfermode.
     *
     * @param mode blending mode
     */
    public PorterDuffPaint(PorterDuff.Mode mode) {
        // Uses Paint's default flags; the two-argument constructor adds anti-aliasing.
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Clamps the alpha to 0..255; below API 30 it is written into the color integer.
     */
    @Override
    public final void setAlpha(int a) {
        // Below API 30 the clamped alpha replaces the color's top byte: a = 300 clamps to 255,
        // turning 0x12345678 into 0xFF345678.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor(Math.max(0, Math.min(255, a)) << 24 | color & 0x00ffffff);
        } else {
            super.setAlpha(Math.max(0, Math.min(255, a)));
        }
    }

    /**
     * Ignores text locales.
     */
    @Override
    public final void setTextLocales(LocaleList locales) {
        // Do nothing.
    }

    /**
     * Constructs an anti-aliased paint with the given blending mode; the second argument is ignored.
     */
    public PorterDuffPaint(PorterDuff.Mode mode, int unused) {
        super(ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
