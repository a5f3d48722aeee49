// Stand-in for the Aliyun short-video SDK's AliyunIClipManager: the recorded clips and their duration limits.
package com.aliyun.svideosdk.recorder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliyunIClipManager {
    private final List<String> paths = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();
    private int minDuration;
    private int maxDuration;

    public int getMinDuration() { return minDuration; }

    public void setMinDuration(int minDuration) { this.minDuration = minDuration; }

    public int getMaxDuration() { return maxDuration; }

    public void setMaxDuration(int maxDuration) { this.maxDuration = maxDuration; }

    /** Total recorded ms over all clips. */
    public int getDuration() {
        int sum = 0;
        for (int d : durations) sum += d;
        return sum;
    }

    public List<String> getVideoPathList() {
        return new ArrayList<>(paths);
    }

    void addPart(String path, int durationMs) {
        paths.add(path);
        durations.add(durationMs);
    }

    public void deletePart() {
        if (paths.isEmpty()) return;
        new File(paths.remove(paths.size() - 1)).delete();
        durations.remove(durations.size() - 1);
    }

    public void deleteAllPart() {
        while (!paths.isEmpty()) deletePart();
    }
}
