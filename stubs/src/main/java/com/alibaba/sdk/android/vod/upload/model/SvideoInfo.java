// Stand-in for the Aliyun VOD upload SDK's SvideoInfo: title and category of an uploaded video.
package com.alibaba.sdk.android.vod.upload.model;

public class SvideoInfo {
    private String title;
    private int cateId;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getCateId() { return cateId; }

    public void setCateId(int cateId) { this.cateId = cateId; }
}
