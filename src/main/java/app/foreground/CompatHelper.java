/*
 * Three static pass-through methods, each making one platform call with forwarded or fixed
 * arguments, so callers reach these calls through a single class.
 */
package app.foreground;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dralavo.dakar.R;

import java.io.FileNotFoundException;

/**
 * Static wrappers around platform calls.
 */
public final class CompatHelper {

    public static AssetFileDescriptor openAssetFile(ContentResolver contentResolver,
                                                    Uri uri,
                                                    Bundle opts) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets value) {
        // Changes the builder in place and returns nothing.
        builder.setSystemWindowInsets(value);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout,
                                               Context context,
                                               int[] sortedAttrs,
                                               AttributeSet attrs,
                                               TypedArray a) {
        // Uses coordinatorLayoutStyle as the default style attribute and 0 as the default style
        // resource; View.saveAttributeDataForStyleable exists only from API 29.
        layout.saveAttributeDataForStyleable(context, sortedAttrs, attrs, a, R.attr.coordinatorLayoutStyle, 0);
    }

}
