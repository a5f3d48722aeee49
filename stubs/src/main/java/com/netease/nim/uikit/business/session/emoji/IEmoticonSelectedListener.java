// Stand-in for the NetEase NIM UIKit IEmoticonSelectedListener: receives the emoji ("/DEL" for delete) or sticker picked.
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
