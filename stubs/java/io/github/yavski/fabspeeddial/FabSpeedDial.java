// Stand-in for the FabSpeedDial library view (not served): only what MessageViewFragment calls.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A column of action buttons (this view's children in the layout) under a toggle button that
 * opens and closes them. Tapping an action closes the column and tells the listener its id.
 */
public class FabSpeedDial extends LinearLayout implements View.OnClickListener {
    public interface MenuListener {
        void onMenuItemSelected(int itemId);
    }

    private final Button toggle;
    private MenuListener listener;
    private boolean open;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toggle = new Button(context);
        toggle.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        addView(toggle);
        setOpen(false);
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        setOpen(v == toggle && !open);
        if (v != toggle && listener != null) {
            listener.onMenuItemSelected(v.getId());
        }
    }

    private void setOpen(boolean open) {
        this.open = open;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        toggle.setText(open ? "Close" : "Actions");
        toggle.setBackgroundColor(open ? 0xFF9E9E9E : 0xFFFF4081);
    }
}
