// Stand-in for MPAndroidChart 3.1's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    /**
     * Only TOP and BOTTOM, unlike MPAndroidChart.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
