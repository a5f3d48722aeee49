// Stand-in for the Aliyun short-video SDK's CropParam: input, output and size of a crop job.
package com.aliyun.svideosdk.crop;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;

public class CropParam {
    private String inputPath;
    private String outputPath;
    private int outputWidth;
    private int outputHeight;
    private VideoQuality quality = VideoQuality.HD;

    public String getInputPath() { return inputPath; }

    public void setInputPath(String inputPath) { this.inputPath = inputPath; }

    public String getOutputPath() { return outputPath; }

    public void setOutputPath(String outputPath) { this.outputPath = outputPath; }

    public int getOutputWidth() { return outputWidth; }

    public void setOutputWidth(int outputWidth) { this.outputWidth = outputWidth; }

    public int getOutputHeight() { return outputHeight; }

    public void setOutputHeight(int outputHeight) { this.outputHeight = outputHeight; }

    public VideoQuality getQuality() { return quality; }

    public void setQuality(VideoQuality quality) { this.quality = quality; }
}
