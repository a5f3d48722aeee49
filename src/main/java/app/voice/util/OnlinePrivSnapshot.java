package app.voice.util;

import java.util.HashMap;

/** The private-protocol session's name for {@link ByteUtil#singletonMap}. */
public class OnlinePrivSnapshot {
    public static HashMap singletonMap(Object value, String key) {
        return ByteUtil.singletonMap(value, key);
    }
}
