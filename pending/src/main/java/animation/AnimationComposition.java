/*
 * Holds the parsed data of one animation: its bounds, its frame range and rate, the top-level
 * layers, a layer lookup keyed by long id, layer lists keyed by string id, image assets, fonts,
 * character glyphs and markers. A new instance starts with only a performance tracker and an empty
 * warning set. init must run before the getters that read the other fields, or they return null or
 * zero. Warnings go into a set, so repeated text is kept once. warningCount is a separate counter
 * that changes only through addWarningCount.
 */
package animation;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import animation.model.Font;
import animation.model.FontCharacter;
import animation.model.Marker;
import animation.model.layer.Layer;
import animation.utils.Logger;

public class AnimationComposition {

    public final PerformanceTracker performanceTracker;

    public final HashSet<String> warnings = new HashSet<>();

    public Map<String, List<Layer>> precomps;
    public Map<String, ImageAsset> images;
    public g.e.h_2<Font> fontsById;
    public Map<String, FontCharacter> characters;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;

    public g.e.d<Layer> layerMap;

    public List<Layer> layers;
    public List<Marker> markers;
    public int warningCount = 0;
    public boolean hasDashPattern;

    public AnimationComposition() {
        performanceTracker = new PerformanceTracker();
    }

    /**
     * Logs a warning and records it in the warning set.
     */
    public void addWarning(String text) {
        Logger.warning(text);
        warnings.add(text);
    }

    /**
     * Assigns every argument by reference and replaces any earlier values. Nothing is copied or
     * validated, so later changes the caller makes to these lists and maps show through the
     * getters.
     */
    public void init(
            Rect bounds_, float startFrame_, float endFrame_, float frameRate_, List<Layer> layers_,
            g.e.d<Layer> layerMap_, Map<String, List<Layer>> precomps_, Map<String, ImageAsset> images_,
            g.e.h_2<Font> fontsById_, Map<String, FontCharacter> characters_, List<Marker> mMarkers) {
        bounds = bounds_;
        startFrame = startFrame_;
        endFrame = endFrame_;
        frameRate = frameRate_;
        layers = layers_;
        layerMap = layerMap_;
        precomps = precomps_;
        images = images_;
        fontsById = fontsById_;
        characters = characters_;
        markers = mMarkers;
    }

    public Rect getBounds() {
        return bounds;
    }

    public g.e.h_2<Font> getFontsById() {
        return fontsById;
    }

    /**
     * Converts the frame span to milliseconds: frames divided by frameRate gives seconds, and
     * multiplying by 1000 then casting to long drops any fraction. For example, 90 frames at 60
     * fps gives 1.5 s, returned as 1500.0, and 100 frames at 30 fps gives 3333.33 ms, returned as
     * 3333.0.
     */
    public float getDuration() {
        float framesSec = getDurationFrames() / frameRate;
        return (long) (framesSec * 1000);
    }

    /**
     * The span is the plain difference, so for example start 10 and end 100 give 90 frames.
     */
    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getFrameRate() {
        return frameRate;
    }

    /**
     * Scans markers in list order and returns the first one whose matchesName accepts the name, or
     * null when none does. markers must have been set by init before this runs.
     */
    public Marker getMarker(String markerName) {
        for (int i =
             0, size = markers.size(); i < size; i++) {
            Marker marker = markers.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }
        return null;
    }

    public boolean hasDashPattern() {
        return hasDashPattern;
    }

    public void setHasDashPattern(boolean b) {
        hasDashPattern = b;
    }

    public void addWarningCount(int i) {
        warningCount += i;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setPerformanceTrackingEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    public Layer getLayer(long id) {
        return layerMap.f(id);
    }

    public List<Layer> getPrecomps(String id) {
        return precomps.get(id);
    }

    public Map<String, ImageAsset> getImages() {
        return images;
    }

    public Map<String, FontCharacter> getCharacters() {
        return characters;
    }

    @Override
    public String toString() {
        // Writes a fixed header, then each top-level layer's indented description with a tab as
        // its prefix, in layer order.
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.getIndentedString("\t"));
        }
        return sb.toString();
    }

}
