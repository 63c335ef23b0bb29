/*
 * Applies the bundled DejaVuSans asset font to every TextView under a view group, descending into
 * nested groups depth first.
 */
package com.normenex.whatzapp_call_video;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SetFont {

    public void changeFonts(Context context, ViewGroup root) {
        // The typeface is loaded from assets once here and passed down, so the recursion does not
        // reload it for each view.
        changeFonts(root, Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf"));
    }

    private void changeFonts(ViewGroup root, Typeface font) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(font);
            } else if (v instanceof ViewGroup) {
                changeFonts((ViewGroup) v, font);
            }
        }
    }
}
