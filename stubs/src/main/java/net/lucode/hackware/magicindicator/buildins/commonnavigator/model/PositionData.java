// Stand-in for MagicIndicator's PositionData: the bounds of a tab and of its content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    /** Width of the title view. */
    public int width() {
        return mRight - mLeft;
    }
}
