package action;

import cn.com.galrelio.onlinehospital.R;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import engine.SelectorImageEngine;

/**
 * 输入面板“发送图片”：从相册选择（可拍照）一张图片，结果以请求码 188 回到聊天页面，由聊天页面发送
 */
public class PendingAction extends BaseAction {

    public static final int REQUEST_CODE_PICK_IMAGE = 188;

    public PendingAction() {
        super(R.mipmap.icon_im_select_img, R.string.nim_message_send_photo);
    }

    @Override
    public void onClick() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(SelectorImageEngine.createEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }
}
