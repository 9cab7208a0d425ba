// Stand-in for the components runtime's HVArrangement (not served by any registry): a row or column
// that holds other components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        ((LinearLayout) view).setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(View child) {
        ((LinearLayout) view).addView(child);
    }

    /**
     * Values of -1000 and below, which App Inventor reads as a percentage of the screen, are set
     * here as pixel lengths.
     */
    public void Width(int width) {
        setLength(true, width);
    }

    public void Height(int height) {
        setLength(false, height);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        ((LinearLayout) view).setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /**
     * -2 fills the parent (sharing the room left along the parent's own direction), -1 fits the
     * content; other lengths are pixels.
     */
    private void setLength(boolean width, int length) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        boolean alongParent = ((LinearLayout) view.getParent()).getOrientation() == (width ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int size = length == -2 ? (alongParent ? 0 : ViewGroup.LayoutParams.MATCH_PARENT) : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
        if (width) {
            params.width = size;
        } else {
            params.height = size;
        }
        if (length == -2 && alongParent) {
            params.weight = 1;
        }
        view.setLayoutParams(params);
    }
}
