// Stand-in for Luban's CompressionPredicate, under the shrunk name the app uses (a = apply: compress this path?).
package v.a.a;

public interface b {
    boolean a(String path);
}
