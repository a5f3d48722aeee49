// Stand-in for MagicIndicator's ViewPagerHelper; the app's shrunk copy p.a.a.a.c does the binding.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        p.a.a.a.c.a(magicIndicator, viewPager);
    }
}
