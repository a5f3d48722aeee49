// Stand-in for the Aliyun player SDK's MediaInfo: the tracks of a prepared media.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    /** The track list; E() is the shrunk name callers use for its first track. */
    public static class Tracks extends ArrayList<TrackInfo> {
        public TrackInfo E() {
            return get(0);
        }
    }

    private final Tracks trackInfos = new Tracks();

    public MediaInfo(List<TrackInfo> tracks) {
        trackInfos.addAll(tracks);
    }

    public Tracks getTrackInfos() {
        return trackInfos;
    }
}
