// Stand-in for the Aliyun short-video SDK's VideoQuality: output quality levels.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality { SSD, HD, SD, LD, PD, EPD }
