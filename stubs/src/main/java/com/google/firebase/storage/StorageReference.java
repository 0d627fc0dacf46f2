// STAND-IN for Firebase Storage's reference: one path under the local storage folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public StorageReference child(String childPath) {
        String clean = childPath.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? clean : path + "/" + clean);
    }

    File file() throws IOException {
        File file = new File(storage.root, path);
        String base = storage.root.getCanonicalPath() + File.separator;
        if (path.isEmpty() || !file.getCanonicalPath().startsWith(base)) throw new IOException("Invalid storage path: " + path);
        return file;
    }

    /** Copies the file the uri names (a file: or content: uri) into the storage folder. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try {
            File target = file();
            target.getParentFile().mkdirs();
            long bytes;
            if ("file".equals(uri.getScheme())) {
                try (InputStream in = Files.newInputStream(new File(uri.getPath()).toPath())) {
                    bytes = Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } else {
                // Firebase Storage also uploads content: uris, while here they end in a failed
                // Task with a StorageException.
                throw new IOException("Only file: uris are stored by the local storage: " + uri);
            }
            return Tasks.forResult(new UploadTask.TaskSnapshot(bytes, target.length()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }

    public Task<UploadTask.TaskSnapshot> putStream(InputStream stream) {
        try (InputStream in = stream) {
            File target = file();
            target.getParentFile().mkdirs();
            long bytes = Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(new UploadTask.TaskSnapshot(bytes, target.length()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }

    /**
     * Firebase Storage returns a FileDownloadTask that can report progress and be cancelled, while
     * here the copy ends before this returns and the Task already holds its final snapshot.
     */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        try {
            File source = file();
            if (!source.isFile()) throw new FileNotFoundException("Object does not exist at location: " + path);
            long bytes;
            try (OutputStream out = Files.newOutputStream(destination.toPath())) {
                bytes = Files.copy(source.toPath(), out);
            }
            return Tasks.forResult(new FileDownloadTask.TaskSnapshot(bytes, source.length()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }

    /** The stored file's own uri on this machine. */
    public Task<Uri> getDownloadUrl() {
        try {
            File source = file();
            if (!source.isFile()) throw new FileNotFoundException("Object does not exist at location: " + path);
            // Firebase Storage gives an https download URL instead of a file uri.
            return Tasks.forResult(Uri.fromFile(source));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }

    public Task<Void> delete() {
        try {
            File source = file();
            if (!source.delete()) throw new FileNotFoundException("Object does not exist at location: " + path);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }
}
