/*
 * Connects a ViewPager to a MagicIndicator through one anonymous page-change listener whose three
 * callbacks pass their arguments on unchanged.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
	// 将ViewPager的滚动事件转发给MagicIndicator
	public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
		// The listener is added rather than replaced, so calling bind twice on one pager makes
		// every event reach the indicator twice.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				indicator.onPageScrollStateChanged(state);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				indicator.onPageSelected(position);
			}
		});
	}
}
