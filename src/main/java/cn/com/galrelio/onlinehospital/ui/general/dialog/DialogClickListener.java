/*
 * Dispatches taps in the bottom-sheet image dialog to cancel, album, camera or a custom action,
 * and dismisses the builder's dialog after each one. Album and camera taps only start a permission
 * request; the picker opens later from the permission callback.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.R;

import app.navigation.ActivityRouter;

import util.PermissionUtils;

public class DialogClickListener extends SingleClickListener {

    final SelectedImageDialog.Builder builder;

    public DialogClickListener(SelectedImageDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            SelectedImageDialog.Builder.getDialog(builder).dismiss();
        } else if (v.getId() == R.id.tvPhotoAlbum) {
            // The topmost activity must be a FragmentActivity or the cast fails. The dialog is
            // dismissed right after the request is issued, without waiting for the answer.
            PermissionUtils.requestStoragePermission((FragmentActivity) ActivityRouter.getTopActivity(), new AlbumPermissionListener(this));
            SelectedImageDialog.Builder.getDialog(builder).dismiss();
        } else if (v.getId() == R.id.tvTakePictures) {
            PermissionUtils.requestCameraPermission((FragmentActivity) ActivityRouter.getTopActivity(), new CameraPermissionListener(this));
            SelectedImageDialog.Builder.getDialog(builder).dismiss();
        } else if (v.getId() == R.id.tvOtherAction) {
            // The custom action is optional; with no listener set, the tap just closes the dialog.
            if (SelectedImageDialog.Builder.getOtherActionListener(builder) != null) {
                SelectedImageDialog.Builder.getOtherActionListener(builder).onAction();
            }
            SelectedImageDialog.Builder.getDialog(builder).dismiss();
        }
    }
}
