// Stand-in for MagicIndicator's IPagerTitleView under the shrunk name the app's title views implement (a deselected, b leave, c selected, d enter).
package app.pager.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface d extends IPagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount, float leavePercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float enterPercent, boolean leftToRight);

    @Override
    default void onSelected(int index, int totalCount) {
        c(index, totalCount);
    }

    @Override
    default void onDeselected(int index, int totalCount) {
        a(index, totalCount);
    }

    @Override
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        b(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        d(index, totalCount, enterPercent, leftToRight);
    }
}
