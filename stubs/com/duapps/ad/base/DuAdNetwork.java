// Stand-in for the DU Ad Platform SDK's DuAdNetwork (an ad service, not rebuilt here): keeps the
// placement ids ("pid") that the app's config declares, which are the only ones it serves.
package com.duapps.ad.base;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class DuAdNetwork {

    private static final Set<Integer> placementIds = new HashSet<>();

    public static void init(Context context, String config) {
        try {
            JSONArray natives = new JSONObject(config).getJSONArray("native");
            for (int i = 0; i < natives.length(); i++) {
                placementIds.add(natives.getJSONObject(i).getInt("pid"));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad DuAdNetwork config: " + config, e);
        }
    }

    public static boolean isConfigured(int placementId) {
        return placementIds.contains(placementId);
    }
}
