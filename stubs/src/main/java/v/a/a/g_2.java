// Stand-in for Luban's OnRenameListener, under the shrunk name the app uses (a = rename).
package v.a.a;

public interface g_2 {
    String a(String filePath);
}
