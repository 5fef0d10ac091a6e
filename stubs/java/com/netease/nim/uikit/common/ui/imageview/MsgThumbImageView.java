// Stand-in for the NetEase IM UI kit's MsgThumbImageView: a picture in a chat, loaded with Glide no
// larger than the given edges, on the given bubble background.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class MsgThumbImageView extends AppCompatImageView {
    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** ext is the file extension of the picture (".png"); Glide tells formats apart by itself. */
    public void loadAsUrl(String url, int maxWidth, int maxHeight, int maskId, String ext) {
        if (maskId != 0) {
            setBackgroundResource(maskId);
        }
        Glide.with(getContext()).load(url).override(maxWidth, maxHeight).fitCenter().into(this);
    }
}
