package p.a.a.a;

import android.annotation.TargetApi;

import java.util.List;

@TargetApi(11)
public class a {
    /**
     * @param index 位置
     */
    public static p.a.a.a.e.c.b.a a(List<p.a.a.a.e.c.b.a> list, int index) {
        // An in-range index returns the list element itself. An empty list always throws, whatever
        // the index.
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        } else {
            // 越界位置按边界项的宽度向外推算
            p.a.a.a.e.c.b.a result = new p.a.a.a.e.c.b.a();
            p.a.a.a.e.c.b.a anchorData;
            int offset;
            if (index < 0) {
                offset = index;
                anchorData = list.get(0);
            } else {
                // For example, with size 5 and index 6, offset is 2 from the last item; index -1
                // gives offset -1 from the first.
                offset = index - list.size() + 1;
                anchorData = list.get(list.size() - 1);
            }
            result.a = anchorData.a + offset * anchorData.b();
            // Only a, c, e and g are shifted; b, d, f and h are copied unchanged.
            result.b = anchorData.b;
            result.c = anchorData.c + offset * anchorData.b();
            result.d = anchorData.d;
            result.e = anchorData.e + offset * anchorData.b();
            result.f = anchorData.f;
            result.g = anchorData.g + offset * anchorData.b();
            result.h = anchorData.h;
            return result;
        }
    }
}
