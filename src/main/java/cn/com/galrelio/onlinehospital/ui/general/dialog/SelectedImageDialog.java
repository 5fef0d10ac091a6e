/*
 * Bottom-sheet dialog for picking images, offering album, camera, cancel and an optional custom
 * action. Builder collects the options, inflates the data-bound layout in build() and keeps the
 * created dialog. The same Builder is shared with DialogClickListener and, through it, with the
 * permission listeners and forwarders, which read its fields when the user acts. build() must run
 * before any tap, because every click dismisses the dialog it stores.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogSelctedImageLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 底部选择弹窗
 */
public class SelectedImageDialog extends BottomSheetDialog {

    public SelectedImageDialog(Context context) {
        super(context, R.style.dialog_bottom_style);
    }

    /**
     * 其他操作监听
     */
    public interface OtherActionListener {
        void onAction();
    }

    public static class Builder {

        /**
         * Only one reference is set, depending on the constructor; build() uses the activity when
         * activityRef is non-null and the fragment's host activity otherwise.
         */
        public WeakReference activityRef, fragmentRef;

        public boolean cancelable = true;

        /**
         * JPEG quality on uCrop's 0 to 100 scale, used only for cropped output; the Luban
         * compression path does not read it.
         */
        public int compressQuality = 70;
        //是否裁剪（正方形）、是否压缩（默认压缩）
        public boolean crop = false;
        public boolean compress = true;
        //最大可选择图片的数量
        public int maxSelectNum = 1;
        public boolean showCamera = false;
        public boolean fullScreen = false;
        //拍照、图库选择回调
        public OnResultCallbackListener resultListener = null;
        //是否有描述
        public boolean hasDescription = false;
        //其他操作显示的文字
        public String description = "";

        //其他操作监听
        public OtherActionListener otherActionListener = null;

        /**
         * Created with this builder during construction, so the listener reads options as they
         * stand at click time, including any set after construction.
         */
        public final SingleClickListener clickListener = new DialogClickListener(this);

        /**
         * Null until build() runs; DialogClickListener dismisses it on every tap.
         */
        public SelectedImageDialog dialog;

        public Builder(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        public Builder(Fragment fragment) {
            fragmentRef = new WeakReference(fragment);
        }

        /**
         * Static accessors through which the listener classes read builder state.
         */
        public static SelectedImageDialog getDialog(Builder builder) {
            return builder.dialog;
        }

        public static int getMaxSelectNum(Builder builder) {
            return builder.maxSelectNum;
        }

        public static OtherActionListener getOtherActionListener(Builder builder) {
            return builder.otherActionListener;
        }

        public static OnResultCallbackListener getResultListener(Builder builder) {
            return builder.resultListener;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public Builder setResultListener(OnResultCallbackListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        /**
         * This is the only setter that turns on hasDescription, which shows the custom action row,
         * and it stores the row's text and its listener together.
         */
        public Builder setDescription(String description, OtherActionListener otherActionListener) {
            this.hasDescription = true;
            this.description = description;
            this.otherActionListener = otherActionListener;
            return this;
        }

        /**
         * 裁剪引擎：uCrop 裁成正方形，按 compressQuality 保存
         */
        public void startCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Example: with the default compressQuality of 70, the cropped file is saved at
            // quality 70. Aspect ratio 1:1 forces a square crop box, and the result returns to the
            // fragment under requestCode.
            UCrop.Options options = new UCrop.Options();
            options.setCompressionQuality(compressQuality);
            UCrop.of(srcUri, destinationUri).withAspectRatio(1, 1).withOptions(options)
                    .start(fragment.requireActivity(), fragment, requestCode);
        }

        public SelectedImageDialog build() {
            // The context is chosen the same way in both places: the activity when built from an
            // Activity, otherwise the fragment's host activity.
            dialog = new SelectedImageDialog(activityRef != null ? (Context) activityRef.get() : ((Fragment)fragmentRef.get()).getActivity());

            DialogSelctedImageLayoutBinding dialogSelctedImageLayoutBinding = DialogSelctedImageLayoutBinding.inflate(LayoutInflater.from(activityRef != null ? (Context) activityRef.get() : ((Fragment)fragmentRef.get()).getActivity()));
            //绑定点击事件与是否显示描述
            dialogSelctedImageLayoutBinding.setVariable(BR.onClick, clickListener);
            // hasDescription drives the otherAction binding variable, while description is set
            // directly on the custom action text view.
            dialogSelctedImageLayoutBinding.setVariable(BR.otherAction, hasDescription);
            dialogSelctedImageLayoutBinding.tvOtherAction.setText(description);
            dialog.setContentView(dialogSelctedImageLayoutBinding.getRoot());
            // With cancelable false, the back key cannot dismiss the dialog.
            dialog.setCancelable(cancelable);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The window is sized to fill its parent in both directions; if there is no
                // window, this step is skipped and the default size stays.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(lp);
            }
            return dialog;
        }
    }
}
