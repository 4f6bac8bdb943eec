/*
 * generateNetworkMap makes a new network as string values under the four KEY_ constants.
 * generateNetworkJson builds from those values a configuration document with one network key and
 * one application key bound to it, both at index 0, and empty provisioner, node, group and scene
 * lists. Both methods are static and share only the random source.
 */
package com.valmezo.zylink.network.mesh;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Makes a new mesh network (its keys and id) as the map that a studio stores, and turns such a map
 * into the mesh configuration JSON that the mesh layer imports.
 */
public class ZYMeshNetworkGenerator {

    public static final String KEY_MESH_UUID = "meshUUID";
    public static final String KEY_NET_KEY = "netKey";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_IV_INDEX = "ivIndex";

    /**
     * One cryptographically strong generator shared by every key.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static Map<String, String> generateNetworkMap() {
        Map<String, String> map = new HashMap<>();
        // A random UUID written as 32 uppercase hex digits without dashes.
        map.put(KEY_MESH_UUID, UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US));
        map.put(KEY_NET_KEY, randomKey());
        map.put(KEY_APP_KEY, randomKey());
        // A new network starts at IV index 0.
        map.put(KEY_IV_INDEX, "0");
        return map;
    }

    public static String generateNetworkJson(Map<String, String> map) {
        // The current time with its zone offset, used as the timestamp of both the document and
        // the network key.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date());
        try {
            JSONObject netKey = new JSONObject()
                    .put("name", "Network Key 1").put("index", 0).put("key", map.get(KEY_NET_KEY))
                    .put("phase", 0).put("minSecurity", "secure").put("timestamp", timestamp);
            JSONObject appKey = new JSONObject()
                    .put("name", "Application Key 1").put("index", 0).put("boundNetKey", 0)
                    .put("key", map.get(KEY_APP_KEY));
            // The IV index is parsed as a decimal integer and defaults to 0 when the key is
            // missing; a non-numeric value throws NumberFormatException, which is not caught here.
            return new JSONObject()
                    .put("$schema", "http://json-schema.org/draft-04/schema#")
                    .put("id", "http://www.bluetooth.com/specifications/assigned-numbers/mesh-profile/cdb-schema.json#")
                    .put("version", "1.0.0")
                    .put("meshUUID", map.get(KEY_MESH_UUID))
                    .put("meshName", "Mesh Network")
                    .put("timestamp", timestamp)
                    .put("ivIndex", Integer.parseInt(map.containsKey(KEY_IV_INDEX) ? map.get(KEY_IV_INDEX) : "0"))
                    .put("netKeys", new JSONArray().put(netKey))
                    .put("appKeys", new JSONArray().put(appKey))
                    .put("provisioners", new JSONArray())
                    .put("nodes", new JSONArray())
                    .put("groups", new JSONArray())
                    .put("scenes", new JSONArray())
                    .toString();
        } catch (JSONException e) {
            // Callers get null when building the JSON fails.
            return null;
        }
    }

    private static String randomKey() {
        // 16 random bytes, each written as two uppercase hex digits, give a 32-character key.
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            hex.append(String.format(Locale.US, "%02X", b));
        }
        return hex.toString();
    }
}
