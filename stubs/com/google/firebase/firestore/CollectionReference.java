// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served): a
// collection of the file-backed stand-in, the folder <firestore.dir>/<collection> (see
// FirebaseFirestore).
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
