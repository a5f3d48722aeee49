package app.voice.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * DebugLog writes messages through android.util.Log and, when enabled, also keeps the newest
 * capacity characters of them in an in-memory buffer.
 */
public class DebugLog {

  public static DebugLog instance = new DebugLog(0);
  /** The same log under the name the engine's task runnables use. */
  public static DebugLog logger = instance;

  public final int capacity;

  public StringWriter buffer;

  public PrintWriter writer;

  public DebugLog(int capacity) {
    this.capacity = capacity;
    this.buffer = new StringWriter(capacity);
    writer = new PrintWriter(buffer);

  }

  public static synchronized void setEnabled(boolean enabled) {
    instance = enabled ? new DebugLog(100 * 1024) : new DebugLog(0);
    logger = instance;
  }

  public static final DateFormat timeFormat = new SimpleDateFormat("");

  public final synchronized void write(String type, String tag, Throwable t, String msg) {
    if (capacity <= 0) {
      return;
    }
    writer.print(Thread.currentThread().getId());
    writer.print('\t');
    writer.print(timeFormat.format(new Date()));
    writer.print('\t');
    writer.print(type);
    writer.print('\t');
    writer.print(tag);
    if (msg != null) {
      writer.print('\t');
      writer.print(msg);
    }
    if (t != null) {
      writer.print('\t');
      t.printStackTrace(writer);
    }
    writer.println();
    // Only the newest capacity characters are kept; the oldest ones are dropped.
    StringBuffer kept = buffer.getBuffer();
    if (kept.length() > capacity) {
      kept.delete(0, kept.length() - capacity);
    }
  }

  public int debug(String tag, String msg) {
    write("", tag, null, msg);
    return Log.d(tag, msg);
  }

  public int error(String tag, String msg) {
    write("", tag, null, msg);
    return Log.e(tag, msg);
  }

  public int errorWithThrowable(String tag, String msg, Throwable t) {
    write("", tag, t, msg);
    return Log.e(tag, msg, t);
  }

  public int info(String tag, String msg) {
    write("", tag, null, msg);
    return Log.i(tag, msg);
  }

  public int warn(String tag, String msg) {
    write("", tag, null, msg);
    return Log.w(tag, msg);
  }
}
