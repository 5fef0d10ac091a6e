/*
 * Sends a photo from the chat input bar. A click tracks the event and opens the picker, with the
 * camera allowed and at most one item, and the picker's result goes to sendImages. That method
 * resolves each item to a file path and sends one image message per file to this action's account
 * and session type.
 */
package action;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.util.ArrayList;

import app.util.UserSessionHelper;
import cn.com.galrelio.onlinehospital.R;
import consult.ConsultEvent;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import util.FileUtils;

/**
 * 输入栏的“发送图片”：拍照或从相册选择，选中的图片作为图片消息发到当前会话
 */
public class PendingAction extends BaseAction {

    public PendingAction() {
        super(R.mipmap.im_action_1, R.string.nim_message_send_photo);
    }

    @Override
    public void onClick() {
        UserSessionHelper.trackEvent(ConsultEvent.CLICK_SEND_IMG.getEventId());
        new SelectedImageDialog.Builder(getActivity())
                .setShowCamera(true)
                .setMaxSelectNum(1)
                .setResultListener(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        sendImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .build()
                .show();
    }

    private void sendImages(ArrayList<LocalMedia> result) {
        // A cancelled picker calls onCancel, which does nothing; a null result list is ignored as
        // well.
        if (result == null) {
            return;
        }
        for (LocalMedia media : result) {
            String path = media.getAvailablePath();
            // A content: URI is not a file path, so it is converted first. Items that resolve to
            // null are skipped, and the loop continues.
            if (path != null && path.contains("content:")) {
                path = FileUtils.getPathFromUri(Uri.parse(path));
            }
            if (path == null) {
                continue;
            }
            File file = new File(path);
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
        }
    }
}
