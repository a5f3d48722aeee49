// Stand-in for Luban's OnRenameListener.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
