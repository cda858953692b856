// Stand-in for MPAndroidChart's LineChart (chart view; not served). A plain stand-in: an empty View; the code
// never draws into it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
