/*
 * Reads a Savor Quest scene from the installed package on demand and turns its JSON into a
 * HogScene. Each subscription to loadScene's Observable reads and parses the file again.
 */
package com.zenvilor.games.hog.models;

import com.zenvilor.util.ExpansionManager;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HogModelImpl implements HogModel {
    private final ExpansionManager expansionManager;

    public HogModelImpl(ExpansionManager expansionManager) {
        this.expansionManager = expansionManager;
    }

    @Override
    public Observable<HogScene> loadScene(String name) {
        // fromCallable defers the read until subscription. Anything thrown inside, whether the
        // IOException below or a JSONException from a missing key, reaches the subscriber as an
        // error.
        return Observable.fromCallable(() -> {
            String text = expansionManager.getTextFileContent("hog/" + name + "/scene.json");
            if (text == null) {
                throw new IOException("No scene " + name);
            }
            JSONObject scene = new JSONObject(text);
            JSONArray array = scene.getJSONArray("objects");
            List<HogScene.HiddenObject> objects = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Every field is read with a get call, so one object lacking name, x, y, width or
                // height fails the whole scene.
                objects.add(new HogScene.HiddenObject(object.getString("name"), object.getInt("x"), object.getInt("y"),
                        object.getInt("width"), object.getInt("height")));
            }
            // The picture name in the JSON is relative to the scene's folder; for example,
            // "garden" with picture "scene.jpg" gives "hog/garden/scene.jpg".
            return new HogScene(name, "hog/" + name + "/" + scene.getString("picture"), objects);
        });
    }
}
