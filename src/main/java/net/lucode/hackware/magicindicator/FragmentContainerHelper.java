/*
 * Looks up the PositionData at an index, and for an index outside the list builds a new entry
 * shifted whole item-widths beyond the first or last item. In-range indexes return the list's own
 * object, not a copy.
 */
package net.lucode.hackware.magicindicator;

import android.annotation.TargetApi;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

@TargetApi(11)
public class FragmentContainerHelper {
    /**
     * @param index 位置
     */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        // The list must be non-empty even for out-of-range indexes, because the anchor is read
        // with get(0) or get(size - 1), which throw on an empty list.
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        } else {
            // 越界位置按边界项的宽度向外推算
            PositionData result = new PositionData();
            PositionData anchorData;
            int offset;
            // The offset counts how many widths to shift. Index -1 gives offset -1, one width left
            // of the first item. With size 3, index 4 gives 4 - 3 + 1 = 2, two widths right of the
            // last item.
            if (index < 0) {
                offset = index;
                anchorData = list.get(0);
            } else {
                offset = index - list.size() + 1;
                anchorData = list.get(list.size() - 1);
            }
            result.mLeft = anchorData.mLeft + offset * anchorData.width();
            // Only mLeft, mRight, mContentLeft and mContentRight are shifted; the top and
            // bottom edges are copied unchanged.
            result.mTop = anchorData.mTop;
            result.mRight = anchorData.mRight + offset * anchorData.width();
            result.mBottom = anchorData.mBottom;
            result.mContentLeft = anchorData.mContentLeft + offset * anchorData.width();
            result.mContentTop = anchorData.mContentTop;
            result.mContentRight = anchorData.mContentRight + offset * anchorData.width();
            result.mContentBottom = anchorData.mContentBottom;
            return result;
        }
    }
}
