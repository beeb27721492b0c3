/*
 * Model for an announcement that converts to and from JSON text through the JsonModel methods.
 * fromJson reads each known key only when it is present, passes feature entries to
 * AnnouncementFeature.parseList and the config object to parseConfig. toJson writes every field
 * back with empty defaults. The static parseList and toJsonArray apply these per-object methods
 * across arrays, so each element makes a round trip through a string.
 */
package com.instabug.survey.announcements.models;

import app.assets.JsonModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Announcements Model
 */

public class Announcement implements Serializable, JsonModel {

    /**
     * Keeps its previous value (0 on a new instance) when the JSON has no id key.
     */
    public long id;
    public int type;
    public String title;
    public String description;
    public ArrayList<String> options;
    public ArrayList<AnnouncementFeature> features;
    public String answer;
    public AnnouncementConfig config;
    /**
     * Neither fromJson nor toJson reads or writes this flag, so it is lost in a JSON round trip.
     */
    public boolean enabled;


    /**
     * Only keys present in the JSON overwrite fields and absent keys keep earlier values, so
     * reusing an instance merges data instead of resetting it. A present key with an unusable
     * value throws JSONException.
     */
    @Override
    public final void fromJson(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject.has("id"))
            id = jsonObject.getLong("id");

        if (jsonObject.has("title"))
            title = jsonObject.getString("title");

        if (jsonObject.has("description"))
            description = jsonObject.getString("description");

        if (jsonObject.has("options")) {
            JSONArray options = jsonObject.getJSONArray("options");
            ArrayList<String> optionsArray = new ArrayList<>();
            for (int i = 0; i < options.length(); i++) {
                optionsArray.add(options.getString(i));
            }
            this.options = optionsArray;
        }
        if (jsonObject.has("features")) {
            JSONArray features = jsonObject.getJSONArray("features");
            this.features = AnnouncementFeature.parseList(features);
        }

        if (jsonObject.has("type")) {
            this.type = jsonObject.getInt("type");
        }

        if (jsonObject.has("answer")) {
            this.answer = jsonObject.getString("answer");
        }

        if (jsonObject.has("config")) {
            JSONObject config = jsonObject.getJSONObject("config");
            this.config = parseConfig(config);
        }
    }

    /**
     * A null argument gives a null config; otherwise a config is always returned, even when
     * reading the links fails.
     */
    private AnnouncementConfig parseConfig(JSONObject configJson) {
        AnnouncementConfig config = null;
        if (configJson != null) {
            config = new AnnouncementConfig();
            try {
                // getJSONObject throws when download_links is missing or not an object, and the
                // catch then returns the config with downloadLinks still null.
                JSONObject links = configJson.getJSONObject("download_links");
                config.downloadLinks = links != null ? new DownloadLinks() : null;
                if (config.downloadLinks != null) {
                    // optString returns an empty string when the android key is missing.
                    config.downloadLinks.android = links.optString("android");
                }
            } catch (JSONException e) {
                return config;
            }
        }
        return config;
    }


    /**
     * Null strings become empty strings, null options become an empty array, and config is always
     * written. A reparsed copy therefore has a non-null config even if this one had none, but its
     * downloadLinks is null because {} has no download_links.
     */
    @Override
    public final String toJson() throws JSONException {
        JSONObject announcementJson = new JSONObject();
        announcementJson.put("id", id)
                .put("title", (title != null) ? title : "")
                .put("options", (options != null) ? new JSONArray(options) : new JSONArray())
                .put("features", jsonArrayFeatures())
                .put("type", type)
                .put("answer", (answer != null) ? answer : "")
                .put("description", (description != null) ? description : "")
                .put("type", type).put("config", jsonConfig());
        return announcementJson.toString();
    }

    private JSONObject jsonConfig() throws JSONException {
        JSONObject config = new JSONObject();
        if (this.config == null)
            return config;
        if (this.config.downloadLinks == null)
            return config;
        // If the android link is null, download_links is written as an empty object, and
        // parseConfig reads that back as an empty-string link.
        JSONObject android = new JSONObject();
        if (this.config.downloadLinks.android != null)
            android.put("android", this.config.downloadLinks.android);

        config.put("download_links", android);
        return config;
    }

    private JSONArray jsonArrayFeatures() throws JSONException {
        JSONArray features = new JSONArray();
        if (this.features != null) {
            for (AnnouncementFeature feature : this.features) {
                // Each feature is turned into text and parsed again so it can be nested as a JSON
                // object.
                features.put(new JSONObject(feature.toJson()));
            }
        }
        return features;
    }

    /**
     * A null array gives an empty list, and an element that is not an object makes getJSONObject
     * throw, which stops the whole parse.
     */
    public static ArrayList<Announcement> parseList(JSONArray jsonArray) throws JSONException {
        ArrayList<Announcement> announcementsList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                Announcement model = new Announcement();
                model.fromJson(jo.toString());
                announcementsList.add(model);
            }
        }
        return announcementsList;
    }

    /**
     * A null list gives an empty array, and each element goes through its own toJson.
     */
    public static JSONArray toJsonArray(ArrayList<Announcement> announcementList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        if (announcementList != null) {
            for (int i = 0; i < announcementList.size(); i++) {
                Announcement announcement = announcementList.get(i);
                JSONObject jo = new JSONObject(announcement.toJson());
                jsonArray.put(jo);
            }
        }
        return jsonArray;
    }
}
