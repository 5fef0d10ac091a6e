/*
 * Fills a fan row from a FansEntity. setFan and invalidateAll set dirty bits under the object's
 * lock and request a rebind. executeBindings takes and clears the bits, then computes the avatar,
 * the nickname, the source text and the new-fan marker's visibility, and writes them to the views.
 * The marker's rounded background depends only on bit 2, so it is applied on the first bind and
 * after invalidateAll, not on each setFan.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FansEntity;

import app.binding.ViewBindings;

import util.StringUtils;

import app.drawable.ShapeFactory;

public class ItemMyFansBindingImpl extends ItemMyFansBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    /**
     * Marker view shown only for new fans. It has no field in the base class, so it is held here.
     */
    public final View newFanMark;

    public long dirtyFlags = -1L;

    public ItemMyFansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the avatar, 2 the new-fan marker, and 3 to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 1 and requests a rebind; this path does not rebuild the marker background.
     */
    public void setFan(@Nullable FansEntity fan) {
        this.mFan = fan;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public ItemMyFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes createTimeText, slot 4 followTitleText and slot 5 nicknameText.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        newFanMark = (View) bindings[2];
        newFanMark.setTag(null);
        this.nicknameText.setTag(null);
        this.createTimeText.setTag(null);
        this.followTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FansEntity fan = mFan;
        String avatar = null;
        String nickname = null;
        String sourceText;
        Boolean newFanFlag;
        String createTime = null;
        String creatTimeText = null;
        boolean nicknameEmpty = false;
        int newLabelVisibility = 0;

        if ((_dirtyFlags & 3L) != 0L) {
            sourceText = null;
            newFanFlag = null;
            // With a null fan every source stays null, so the new-fan flag unboxes to false and
            // the marker is hidden.
            if (fan != null) {
                avatar = fan.getAvatar();
                nickname = fan.getNickname();
                sourceText = fan.getFollowTitle();
                newFanFlag = fan.getNewFan();
                createTime = fan.getCreateDatetime();
            }
            nicknameEmpty = StringUtils.isEmpty(nickname);
            creatTimeText = "来源：" + sourceText;
            // safeUnbox maps a null flag to false. True gives VISIBLE (0) and false gives GONE
            // (8).
            boolean newFanValue = safeUnbox(newFanFlag);
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= nicknameEmpty ? 32L : 16L;
            }
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= newFanValue ? 8L : 4L;
            }
            newLabelVisibility = newFanValue ? 0 : 8;
        }
        // An empty nickname is replaced by a fixed placeholder. The value is computed only under
        // the same bit-1-or-2 check that guards the write below.
        String showNickName = (_dirtyFlags & 3L) != 0L ? (nicknameEmpty ? "暂未获取用户昵称" : nickname) : null;

        if ((_dirtyFlags & 3L) != 0L) {
            ViewBindings.loadImageCircle(this.avatarImage, avatar);
            this.newFanMark.setVisibility(newLabelVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, showNickName);
            // createTimeText gets the raw creation date string. creatTimeText holds the labelled
            // follow title, which goes to followTitleText.
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.followTitleText, creatTimeText);
        }
        // Only a full invalidate sets bit 2, so the rounded background is built once per
        // invalidateAll rather than once per fan.
        if ((_dirtyFlags & 0x2L) != 0L) {
            ViewBindingAdapter.setBackground(newFanMark, ShapeFactory.builder().roundRect(10, 0xffd94844));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setFan reports; any other id returns false.
        if (45 == variableId) {
            setFan((FansEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
