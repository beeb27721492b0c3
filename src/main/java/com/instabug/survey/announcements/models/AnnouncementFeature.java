/*
 * Model for one announcement feature that can only be built through parseList, because the
 * constructor is private. parseList turns each array element back into text and passes it to
 * fromJson. fromJson fills id (-1 when absent), title, description and icon URL (empty when
 * absent). toJson writes these four fields back.
 */
package com.instabug.survey.announcements.models;

import app.assets.JsonModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementFeature implements Serializable, JsonModel {

    public long id;
    public String title;
    public String description;
    public String iconUrl;

    private AnnouncementFeature() {
    }

    /**
     * Unlike Announcement.parseList this method has no null check, so the array must not be null.
     */
    public static ArrayList<AnnouncementFeature> parseList(JSONArray jsonArray) throws JSONException {
        ArrayList<AnnouncementFeature> featureList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo = jsonArray.getJSONObject(i);
            AnnouncementFeature model = new AnnouncementFeature();
            model.fromJson(jo.toString());
            featureList.add(model);
        }
        return featureList;
    }

    @Override
    public final void fromJson(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        this.id = jsonObject.has("id") ? jsonObject.getLong("id") : -1;

        if (jsonObject.has("title"))
            this.title = jsonObject.getString("title");

        if (jsonObject.has("description"))
            this.description = jsonObject.getString("description");

        this.iconUrl = jsonObject.optString("icon_url", "");
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // JSONObject.put removes a key whose value is null, so a title or description that was
        // never set is left out instead of written as null.
        object.put("id", this.id)
                .put("title", this.title)
                .put("description", this.description)
                .put("icon_url", this.iconUrl);
        return object.toString();
    }


}
