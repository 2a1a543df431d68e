// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served): a
// document of the file-backed stand-in, the file <firestore.dir>/<collection>/<document>.json (see
// FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private static final String DIR_TOKEN = "${firestore.dir}";
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /**
     * Reads the document at once; the returned Task is complete, and listeners still run on the
     * executor they name (the main thread unless told otherwise). A missing file gives a snapshot
     * whose data is null; an unreadable one fails the Task.
     */
    public Task<DocumentSnapshot> get() {
        String dir = System.getProperty("firestore.dir");
        File file = dir == null ? null : new File(dir, path + ".json");
        if (file == null || !file.isFile()) {
            return Tasks.forResult(new DocumentSnapshot(null));
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return Tasks.forResult(new DocumentSnapshot(toMap(new JSONObject(text), new File(dir).getAbsolutePath())));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, Object> toMap(JSONObject object, String dir) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key), dir));
        }
        return map;
    }

    private static Object toValue(Object value, String dir) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value, dir);
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toValue(((JSONArray) value).get(i), dir));
            }
            return list;
        }
        if (value instanceof String) {
            return ((String) value).replace(DIR_TOKEN, dir);
        }
        return value == JSONObject.NULL ? null : value;
    }
}
