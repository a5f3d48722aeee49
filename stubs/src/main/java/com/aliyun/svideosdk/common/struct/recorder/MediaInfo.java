// Stand-in for the Aliyun short-video SDK's recorder MediaInfo: the output video's size, rate and codec.
package com.aliyun.svideosdk.common.struct.recorder;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class MediaInfo {
    private int crf;
    private int fps;
    private int videoWidth;
    private int videoHeight;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;

    public int getCrf() { return crf; }

    public void setCrf(int crf) { this.crf = crf; }

    public int getFps() { return fps; }

    public void setFps(int fps) { this.fps = fps; }

    public int getVideoWidth() { return videoWidth; }

    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }

    public int getVideoHeight() { return videoHeight; }

    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }

    public VideoCodecs getVideoCodec() { return videoCodec; }

    public void setVideoCodec(VideoCodecs videoCodec) { this.videoCodec = videoCodec; }
}
