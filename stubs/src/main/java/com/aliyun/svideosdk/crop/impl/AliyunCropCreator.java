// Stand-in for the Aliyun short-video SDK's AliyunCropCreator: makes the local crop stand-in.
package com.aliyun.svideosdk.crop.impl;

import android.content.Context;

import com.aliyun.svideosdk.crop.AliyunICrop;

public class AliyunCropCreator {
    public static AliyunICrop createCropInstance(Context context) {
        return new AliyunICrop();
    }
}
