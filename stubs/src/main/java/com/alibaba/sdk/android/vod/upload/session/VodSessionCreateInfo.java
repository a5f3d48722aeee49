// Stand-in for the Aliyun VOD upload SDK's VodSessionCreateInfo: files, STS credentials and video info of an upload.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    private String imagePath, videoPath, requestID, accessKeyId, accessKeySecret, securityToken, expriedTime;
    private long partSize;
    private SvideoInfo svideoInfo;
    private VodHttpClientConfig vodHttpClientConfig;

    public String getImagePath() { return imagePath; }

    public String getVideoPath() { return videoPath; }

    public String getAccessKeyId() { return accessKeyId; }

    public String getAccessKeySecret() { return accessKeySecret; }

    public String getSecurityToken() { return securityToken; }

    public String getExpriedTime() { return expriedTime; }

    public long getPartSize() { return partSize; }

    public SvideoInfo getSvideoInfo() { return svideoInfo; }

    public static class Builder {
        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setImagePath(String v) { info.imagePath = v; return this; }

        public Builder setVideoPath(String v) { info.videoPath = v; return this; }

        public Builder setPartSize(long v) { info.partSize = v; return this; }

        public Builder setRequestID(String v) { info.requestID = v; return this; }

        public Builder setAccessKeyId(String v) { info.accessKeyId = v; return this; }

        public Builder setAccessKeySecret(String v) { info.accessKeySecret = v; return this; }

        public Builder setSecurityToken(String v) { info.securityToken = v; return this; }

        public Builder setExpriedTime(String v) { info.expriedTime = v; return this; }

        public Builder setSvideoInfo(SvideoInfo v) { info.svideoInfo = v; return this; }

        public Builder setVodHttpClientConfig(VodHttpClientConfig v) { info.vodHttpClientConfig = v; return this; }

        public VodSessionCreateInfo build() { return info; }
    }
}
