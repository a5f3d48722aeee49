/*
 * Converts between JSON text and objects with Gson. Parsing returns null instead of throwing.
 */
package app.voice.util;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * JsonUtil把json和对象之间进行转换
 */
public class JsonUtil {

    /**
     * gJson实例
     */
    public static Gson gson = new Gson();

    /**
     * fromJson json串转化成对象
     *
     * @param jsonStr  json串
     * @param classOfT 对象的类型
     * @return 转换后的对象，失败时为 null
     */
    public static <T> T fromJson(String jsonStr, Class<T> classOfT) {
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        // Rebuilds the shared instance if it has been set to null.
        if (gson == null) {
            gson = new Gson();
        }

        Object object = null;
        try {
            object = gson.fromJson(jsonStr, classOfT);
        } catch (Exception exception) {
            return null;
        }

        return (T) object;
    }

    public static String toJson(Object obj) {
        // Uses a fresh Gson for each call, not the shared one.
        Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
