// Stand-in for MagicIndicator's IPagerIndicator (positions of the tabs come as the shrunk PositionData p.a.a.a.e.c.b.a).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<p.a.a.a.e.c.b.a> dataList);
}
