/*
 * Saves the logged-in User with Java serialization to a private app file, replacing any earlier
 * copy on each write, and reads it back as a plain Object that the caller must cast. Both methods
 * need MobileApplication.appContext to be set already.
 */
package com.norvania.mobile.utils;

import android.content.Context;

import com.norvania.mobile.MobileApplication;
import com.norvania.mobile.models.User;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps the logged-in User, serialized, in a private file of the app.
 */
public class UserFileStore {
    private static final String USER_FILE = "user_data";

    public static void writeUserData(User user) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(
                    MobileApplication.appContext.openFileOutput(USER_FILE, Context.MODE_PRIVATE));
            out.writeObject(user);
        } catch (Exception e) {
            // A failed write is only printed; the caller gets no sign of it.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * Returns null when no user was saved.
     */
    public static Object readUserData() {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(MobileApplication.appContext.openFileInput(USER_FILE));
            return in.readObject();
        } catch (Exception e) {
            // Any failure, including a missing file or a bad stream, ends here as null.
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Close errors are swallowed so neither finally block can throw.
     */
    private static void close(java.io.Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }
}
