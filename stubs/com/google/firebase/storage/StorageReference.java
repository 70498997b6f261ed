// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage), which no registry here serves.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** An object path in the storage folder; uploads, deletes and URLs answer on the main thread. */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Copies the stream into the object (replacing it) and closes the stream. */
    public UploadTask putStream(InputStream stream) {
        return new UploadTask(FirebaseApp.taskOnMainThread(() -> {
            File file = file();
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new FirebaseException("Cannot create " + parent);
            }
            long bytes = 0;
            try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; bytes += n) out.write(buffer, 0, n);
            }
            return new UploadTask.TaskSnapshot(bytes);
        }));
    }

    public Task<Void> delete() {
        return FirebaseApp.taskOnMainThread(() -> {
            // A missing object fails with FirebaseException here; Firebase fails with
            // StorageException, code ERROR_OBJECT_NOT_FOUND.
            if (!file().delete()) throw notFound();
            return null;
        });
    }

    /** A file:// URL of the object, which Glide and the platform can open. */
    public Task<Uri> getDownloadUrl() {
        return FirebaseApp.taskOnMainThread(() -> {
            File file = file();
            if (!file.isFile()) throw notFound();
            return Uri.fromFile(file);
        });
    }

    private File file() {
        return new File(storage.root, path);
    }

    private FirebaseException notFound() {
        return new FirebaseException("Object does not exist at location " + getPath());
    }
}
