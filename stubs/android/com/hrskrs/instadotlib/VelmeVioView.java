// Stand-in for the InstaDotView library's dot indicator (com.hrskrs:instadotview, not served); a plain view.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Page-dot indicator: y holds one entry per dot shown; setNoOfPages sets how many pages there are.
 */
public class VelmeVioView extends View {
    public final ArrayList y = new ArrayList();
    public int noOfPages;

    public VelmeVioView(Context context) {
        super(context);
    }

    public VelmeVioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        invalidate();
    }
}
