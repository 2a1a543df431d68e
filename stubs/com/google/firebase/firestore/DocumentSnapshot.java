// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, not served): a
// document read by the file-backed stand-in (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The document's fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }
}
