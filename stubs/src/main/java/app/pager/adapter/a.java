// Stand-in for MagicIndicator's CommonNavigatorAdapter under the shrunk name some app views extend (a count, b indicator, c title, e notify).
package app.pager.adapter;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class a extends CommonNavigatorAdapter {
    public abstract int a();

    public abstract c b(Context context);

    public abstract d c(Context context, int index);

    public final void e() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }
}
