/*
 * Asks for runtime permissions per feature and answers through PermissionCallback. Each public
 * method picks the permission names for the running Android version and passes them to request.
 * request answers onSuccess at once when all are held; otherwise it adds a RequestFragment without
 * a view, which asks the system. When the answer arrives, the fragment removes itself, then calls
 * onSuccess if every result is granted and onError otherwise. Its permissions and callback fields
 * are set before the commit and are not saved, so a fragment the system recreates finds them null.
 */
package util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 运行时权限申请
 */
public abstract class PermissionUtils {

    /**
     * onSuccess comes when every requested permission is held or granted; onError comes when any
     * is denied or the answer holds no results.
     */
    public interface PermissionCallback {

        void onSuccess();

        void onError();
    }

    public static void requestNotificationPermission(FragmentActivity activity, PermissionCallback callback) {
        // Below Android 13 posting notifications needs no runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            callback.onSuccess();
            return;
        }
        request(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, callback);
    }

    public static void requestStoragePermission(FragmentActivity activity, PermissionCallback callback) {
        // Android 13 and later read images through READ_MEDIA_IMAGES, and Android 10 to 12 ask
        // only for read access. Older versions also ask for write access, which plain file writes
        // into public storage need there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, callback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, callback);
        } else {
            request(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, callback);
        }
    }

    public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
        request(activity, new String[]{Manifest.permission.CAMERA}, callback);
    }

    public static void requestAudioPermission(FragmentActivity activity, PermissionCallback callback) {
        request(activity, new String[]{Manifest.permission.RECORD_AUDIO}, callback);
    }

    /**
     * An empty array counts as all granted.
     */
    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Granted permissions answer at once; the others are asked for through a fragment without a
     * view that reports the user's answer and removes itself.
     */
    private static void request(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        if (allGranted(activity, permissions)) {
            callback.onSuccess();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitNow adds the fragment before this call returns, so onCreate starts the request
        // right away once the activity is created. Allowing state loss lets the add go through
        // even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG)
                .commitNowAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {

        static final String TAG = "PermissionUtils";

        static final int REQUEST_CODE = 0x5A;

        String[] permissions;

        PermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated after a process death without its request: nothing to answer.
            if (permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, names, grantResults);
            // Results of other requests made on this fragment are ignored.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // No results, as when the request is interrupted, count as denied; the results
            // {GRANTED, DENIED} give false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The callback is read first and the removal is queued before the caller is answered.
            PermissionCallback answer = callback;
            remove();
            if (granted) {
                answer.onSuccess();
            } else {
                answer.onError();
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
