/*
 * Draws the theme's list divider under each visible RecyclerView child, spanning the list's width
 * inside its left and right padding.
 */
package de.jalbetia.studip.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration(Context context) {
        // Reads listDivider from the context's theme. Only the drawable is kept, so the TypedArray
        // is recycled right away.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A theme without a list divider yields null, and then nothing is drawn.
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Each divider starts at its child's bottom edge and is as tall as the drawable's
            // intrinsic height, so a child ending at 120 with a 2-pixel drawable gets a divider
            // from 120 to 122.
            int top = parent.getChildAt(i).getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
