/*
 * Shows photos in a three-column grid, first loaded from PhotoManager and then extended with
 * photos returned to onActivityResult. A returned intent's data URI is used directly; otherwise a
 * Bitmap under the extras key data is saved to a JPEG in DCIM/Camera and announced to the media
 * scanner. Failures while saving or broadcasting are swallowed, and then no photo is added.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.forum.ForumPhotoAdapter;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.PhotoBean;
import com.norvania.mobile.utils.FileUtils;
import com.norvania.mobile.utils.PhotoManager;

import java.io.File;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.recyclerview_forum_item)
public class PhotosFragment extends BaseFragment {

    @ViewById(R.id.recycler_view)
    public RecyclerView recyclerView;

    private GridLayoutManager layoutManager;
    private ForumPhotoAdapter adapter;

    @AfterViews
    public void initGrid() {
        // Three columns, so, for example, seven photos take three rows, the last holding one.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ForumPhotoAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PhotosSpacingDecoration(this, getActivity(), R.dimen.grid_space));
        // Photos already held by PhotoManager are passed to prependAll once the adapter and
        // spacing are set up.
        adapter.prependAll(PhotoManager.getInstance().getPhotos());
    }

    private Uri extractPhotoUri(Bundle bundle) {
        // A result with no extras yields no URI.
        if (bundle == null) {
            return null;
        }

        Uri uri = null;

        try {
            // A data value that is not a Bitmap throws here, the catch below swallows it, and the
            // method returns null.
            Bitmap bitmap = (Bitmap) bundle.get("data");
            String filePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera";
            File file = new File(filePath);
            if (!file.exists()) {
                // The directory is created on first use, and the mkdirs result is not checked.
                file.mkdirs();
            }

            // The file name includes the current milliseconds, so a time of 12345 gives
            // Camera_12345.jpg.
            File out = new File(file, String.format("Camera_%s.jpg", System.currentTimeMillis()));
            uri = FileUtils.saveBitmap(bitmap, out);
        } catch (Exception e) {}

        // Only a saved file is announced to the scanner.
        if (uri != null) {
            try {
                // A failed broadcast is ignored, and the URI is still returned.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                getActivity().sendBroadcast(intent);
            } catch (Exception e) {

            }
        }

        return uri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request codes 274 and 275 with a non-null intent are handled; any other result is
        // ignored.
        if ((requestCode == 274
                || requestCode == 275
        )
                && intent != null) {
            Uri uri = intent.getData();
            // The intent's data URI is preferred, and the extras bitmap is the fallback.
            if (uri == null) {
                uri = extractPhotoUri(intent.getExtras());
            }

            // When neither source yields a URI, nothing is added.
            if (uri != null) {
                adapter.addPhoto(new PhotoBean(uri));
            }
        }
    }

}
