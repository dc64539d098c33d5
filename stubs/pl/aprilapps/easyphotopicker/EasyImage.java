/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which no served repository carries:
 * opens the system's image picker from a fragment and hands the picked picture back as a File in
 * the app's cache through the callbacks. Only the members this app calls.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Puts the caller's type in the request code's low byte, so type 0x103 comes back as 3, and copies
 * a pick into a new random .jpg in the cache's EasyImage folder. Unlike EasyImage, whose chooser
 * also offers the camera, only a gallery pick is offered.
 */
public class EasyImage {

    /** The request code carries the caller's type in its low byte. */
    private static final int REQUEST_PICK = 0x3400;

    public enum ImageSource {
        GALLERY
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQUEST_PICK | (type & 0xFF));
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            Callbacks callbacks) {
        if ((requestCode & ~0xFF) != REQUEST_PICK) {
            return;
        }
        int type = requestCode & 0xFF;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callbacks.onCanceled(ImageSource.GALLERY, type);
            return;
        }
        try {
            File file = copyToCache(activity, data.getData());
            callbacks.onImagesPicked(Collections.singletonList(file), ImageSource.GALLERY, type);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
        }
    }

    private static File copyToCache(Activity activity, Uri uri) throws IOException {
        File dir = new File(activity.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, UUID.randomUUID() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
