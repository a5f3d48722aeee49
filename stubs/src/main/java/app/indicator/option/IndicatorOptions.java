// Stand-in for the zhpan indicator's IndicatorOptions, in the package the app's copy of its drawers imports.
package app.indicator.option;

import android.content.res.Resources;

public class IndicatorOptions {
    public int pageSize;
    public int currentPosition;
    public float slideProgress;
    public int normalColor = 0x66FFFFFF;
    public int checkedColor = 0xFFFFFFFF;
    public float sliderHeight = 4 * Resources.getSystem().getDisplayMetrics().density;
    public float normalWidth = 8 * Resources.getSystem().getDisplayMetrics().density;
    public float checkedWidth = 8 * Resources.getSystem().getDisplayMetrics().density;
    public float sliderGap = 8 * Resources.getSystem().getDisplayMetrics().density;
    public float sliderRadius = -1;
    public int indicatorStyle = 4;

    public float getItemWidth() {
        return normalWidth;
    }

    public float getItemGap() {
        return sliderGap;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }
}
