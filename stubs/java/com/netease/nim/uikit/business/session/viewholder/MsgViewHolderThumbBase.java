// Stand-in for the NetEase IM UI kit's MsgViewHolderThumbBase: the content of a picture message, a
// thumbnail no larger than getImageMaxEdge() on either side.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.io.File;

public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    protected MsgThumbImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Half the screen width. */
    public static int getImageMaxEdge() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = view.findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof ImageAttachment)) {
            thumbnail.setImageDrawable(null);
            return;
        }
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        // the sender's own copy shows from its file, a receiver's from the url
        String path = image.getPath();
        String source = path != null && new File(path).exists() ? new File(path).toURI().toString() : image.getUrl();
        String name = image.getDisplayName();
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        thumbnail.loadAsUrl(source, getImageMaxEdge(), getImageMaxEdge(), 0, ext);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
