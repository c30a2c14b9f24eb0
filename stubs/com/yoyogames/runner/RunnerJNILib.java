// Stand-in for the game runner's native bridge: ds maps live in memory; the game gets each async
// event as a log line.
package com.yoyogames.runner;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnerJNILib {
    public static boolean ms_loadLibraryFailed = false;
    private static final List<Map<String, Object>> maps = new ArrayList<>();

    public static void Init() {
        Log.i("yoyo", "runner initialised");
    }

    /**
     * The arrays are ignored here; the runner's version fills the new map from them.
     */
    public static int jCreateDsMap(String[] keys, String[] strings, double[] doubles) {
        maps.add(new LinkedHashMap<>());
        return maps.size() - 1;
    }

    public static void DsMapAddString(int map, String key, String value) {
        maps.get(map).put(key, value);
    }

    public static void DsMapAddDouble(int map, String key, double value) {
        maps.get(map).put(key, value);
    }

    public static void CreateAsynEventWithDSMap(int map, int eventType) {
        Log.i("yoyo", "async event " + eventType + " " + maps.get(map));
    }

    public static String extOptGetString(String extension, String option) {
        return System.getProperty(extension + "." + option, "");
    }
}
