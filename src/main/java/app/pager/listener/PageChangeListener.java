/*
 * Callbacks for pager scrolling, page selection, loading start and finish, and reset.
 */
package app.pager.listener;

public interface PageChangeListener {
    void onLoadStart();

    void onLoadFinish();

    void onReset();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

}
