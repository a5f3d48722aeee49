// Stand-in for Luban's OnCompressListener.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onError(Throwable e);

    void onSuccess(File file);
}
