// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): only the members the app calls.
// No share target (WeChat) is installed on this host, so every share reports an error to its listener.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, GENERIC }
