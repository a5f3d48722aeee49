// Stand-in for MagicIndicator's IPagerIndicator under the shrunk name the app's indicators implement (a = position data).
package app.pager.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public interface c extends IPagerIndicator {
    void a(List<p.a.a.a.e.c.b.a> dataList);

    @Override
    default void onPositionDataProvide(List<p.a.a.a.e.c.b.a> dataList) {
        a(dataList);
    }
}
