// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage), which no registry here serves.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

/** Cloud Storage kept in a local folder: the app's files dir, or java.io.tmpdir without an app. */
public class FirebaseStorage {
    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return FirebaseApp.getInstance().get(FirebaseStorage.class, () -> {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
            return new FirebaseStorage(new File(base, "firebase-storage"));
        });
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
