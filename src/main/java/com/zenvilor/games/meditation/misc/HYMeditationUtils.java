/*
 * Reads one string from a JSON payload's "activity" object, either directly or from the first
 * entry of its "tips" array, chosen by isFromArray.
 */
package com.zenvilor.games.meditation.misc;

import android.content.Context;

import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;

import org.json.JSONObject;

public class HYMeditationUtils {

    public static String getJsonValue(Context c, JSONObject object, String key, boolean isFromArray){
        try {
            return (!isFromArray) ? object.getJSONObject("activity").getString(key) :
                    object.getJSONObject("activity").getJSONArray("tips").getJSONObject(0)
                    .getString(key);

        }catch (Exception e){
            LogUtil.e(e.getMessage(), e);
            // Any failure, such as a missing key, empty array or null object, yields the key
            // followed by a localized not-found text.
            return key + " " + c.getString(R.string.all_not_found);
        }
    }

}
