// Stand-in for BannerViewPager's position helper, in the package the app's copy of the banner adapter imports.
package app.banner.util;

public class PositionUtils {
    /** Maps a position of the looping pager to the index in the data. */
    public static int getRealPosition(int position, int pageSize) {
        if (pageSize == 0) {
            return 0;
        }
        return (position + pageSize) % pageSize;
    }

    /** A start position in the middle of a looping pager of 1000 pages that maps to index 0. */
    public static int getOriginalPosition(int pageSize) {
        if (pageSize <= 1) {
            return 0;
        }
        return 500 - 500 % pageSize;
    }
}
