// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, the app's server;
// not served): a working replacement whose documents are files on this machine.
// The document <collection>/<document> is the file <dir>/<collection>/<document>.json, a JSON object
// of the document's fields, where <dir> is the system property "firestore.dir" (no folder set: no
// documents). DocumentReference.get() reads the file and returns a completed play-services Task.
// In string values the token ${firestore.dir} becomes the folder's absolute path, so the content can
// name files that lie beside it: the sample's image URLs are "file://${firestore.dir}/images/x.png".
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
