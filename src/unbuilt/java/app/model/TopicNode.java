/*
 * Builds a topic tree from JSON. fromJson reads name, description and a nested subs array
 * recursively. findBySlug returns only the converted children of the first top-level object whose
 * slug matches.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.imageutils.AppHelpers;

public final class TopicNode {
   public String description;
   public String name;
   public List<TopicNode> subs;

   public static TopicNode fromJson(JSONObject object) {
      TopicNode node = new TopicNode();
      if (object.has("name")) {
         // The name is passed through AppHelpers.h0 with 35 and the description below with 75. Keys that
         // are absent leave the field null.
         node.name = AppHelpers.h0(object.getString("name"), 35);
      }

      if (object.has("description")) {
         node.description = AppHelpers.h0(object.getString("description"), 75);
      }

      // subs is never null, only empty when the key is absent. The nesting depth of the JSON sets
      // the recursion depth.
      ArrayList<TopicNode> children = new ArrayList<>();
      if (object.has("subs")) {
         JSONArray subsArray = object.getJSONArray("subs");

         for(int i = 0; i < subsArray.length(); ++i) {
            children.add(fromJson(subsArray.getJSONObject(i)));
         }
      }

      node.subs = children;
      return node;
   }

   public static List<TopicNode> findBySlug(JSONArray array, String slug) {
      for(int i = 0; i < array.length(); ++i) {
         // slug must be non-null. Each element up to the match must be an object with a slug, or
         // org.json throws JSONException.
         if (slug.equals(array.getJSONObject(i).getString("slug"))) {
            return fromJson(array.getJSONObject(i)).subs;
         }
      }

      // null means no match; a match without subs returns an empty list.
      return null;
   }
}
