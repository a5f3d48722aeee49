// Stand-in for the Tencent TRTC SDK (LiteAVSDK, native libliteavsdk): a local room that the user enters; no media flows.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static class TRTCParams {
        public int sdkAppId;
        public String userId = "";
        public String userSig = "";
        public int roomId;
        public int role;
    }
}
