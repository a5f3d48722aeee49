// Stand-in for MagicIndicator's PositionData, under the shrunk name the app's indicators use (a/b/c/d = left/top/right/bottom, e..h = content box).
package p.a.a.a.e.c.b;

public class a {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    /** Width of the title view. */
    public int b() {
        return c - a;
    }
}
