// Stand-in for Luban's OnCompressListener, under the shrunk name the app uses (a = onError, b = onSuccess).
package v.a.a;

import java.io.File;

public interface f_2 {
    void onStart();

    void a(Throwable e);

    void b(File file);
}
