// Stand-in for the Aliyun player SDK's MediaInfo: the tracks of a prepared media.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public MediaInfo(List<TrackInfo> tracks) {
        trackInfos.addAll(tracks);
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
