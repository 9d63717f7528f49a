// Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): takes a photo with the camera app and hands back the saved file.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ImagePicker {
    /**
     * Opens the camera; the photo is saved as name.jpg in the app's cache folder (and also put in
     * the gallery when copyToDCIM) and given to listener. A cancelled shot calls nothing.
     */
    public static void takePhoto(Activity activity, String name, boolean copyToDCIM, OnImagePickCompleteListener listener) {
        CameraFragment f = new CameraFragment();
        f.name = name;
        f.copyToDCIM = copyToDCIM;
        f.listener = listener;
        activity.getFragmentManager().beginTransaction().add(f, "ImagePicker").commitAllowingStateLoss();
    }

    /** Headless fragment that starts the camera and receives its answer. */
    @SuppressWarnings("deprecation")
    public static final class CameraFragment extends Fragment {
        String name;
        boolean copyToDCIM;
        OnImagePickCompleteListener listener;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (listener != null) startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
            else getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) return;
            Context c = getActivity();
            File file = new File(c.getCacheDir(), name + ".jpg");
            Bitmap thumb = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            try (OutputStream out = new FileOutputStream(file)) {
                if (thumb != null) thumb.compress(Bitmap.CompressFormat.JPEG, 95, out);
                else if (data.getData() != null) {
                    try (InputStream in = c.getContentResolver().openInputStream(data.getData())) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                } else return;
                if (copyToDCIM) MediaStore.Images.Media.insertImage(c.getContentResolver(), file.getPath(), name, null);
            } catch (Exception e) {
                return;
            }
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            ArrayList<ImageItem> list = new ArrayList<>();
            list.add(item);
            listener.onImagePickComplete(list);
        }
    }
}
