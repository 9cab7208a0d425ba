// Stand-in for the components runtime's File (not served by any registry): text files in the app's
// own files folder, where a name starting with "/" lies too.
package com.google.appinventor.components.runtime;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File extends AndroidNonvisibleComponent {
    public File(ComponentContainer container) {
        super(container);
    }

    /**
     * Writes synchronously and throws on failure; App Inventor's File writes in the background and
     * reports failures through the form's ErrorOccurred event.
     */
    public void AppendToFile(String text, String fileName) throws IOException {
        try (FileOutputStream out = new FileOutputStream(resolve(fileName), true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Fires GotText with the file's content. */
    public void ReadFrom(String fileName) throws IOException {
        EventDispatcher.dispatchEvent(this, "GotText", new String(Files.readAllBytes(resolve(fileName).toPath()), StandardCharsets.UTF_8));
    }

    /** Deleting a file that is not there does nothing. */
    public void Delete(String fileName) {
        resolve(fileName).delete();
    }

    private java.io.File resolve(String fileName) {
        return new java.io.File(form.getFilesDir(), fileName);
    }
}
