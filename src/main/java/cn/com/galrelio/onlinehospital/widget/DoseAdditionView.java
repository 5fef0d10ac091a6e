/*
 * Per-item quantity control for a Goods entry, starting in a default state flagged by
 * defaultSelected. Clicks are routed by view id, and when showDose is set all three buttons only
 * report onDoseClicked to the listener. Otherwise the default button resets the count to 1 and the
 * plus and minus buttons step count and countText, with each change copied into goods and reported
 * through the DoseListener. Pressing minus at 1 opens a confirmation dialog; confirming sets the
 * goods count to 0 and returns the view to its default state.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.CustemDoseAdditionLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;

import app.binding.SingleClickListener;

import app.util.ToastHelper2;

public class DoseAdditionView extends FrameLayout {
    public CustemDoseAdditionLayoutBinding binding;
    public ObservableBoolean defaultSelected = new ObservableBoolean(true);
    public ObservableField countText = new ObservableField("1");

    public Goods goods;
    public DoseListener listener;
    public int count = 1;
    public Context context;
    public boolean showDose = false;

    public int position;

    public DoseAdditionView(Context context) {
        this(context, null);
    }

    public DoseAdditionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoseAdditionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // In the layout editor the binding is never inflated and stays null.
        if (isInEditMode()) {
            return;
        }
        binding = CustemDoseAdditionLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setVariable(BR.isDefault, defaultSelected);
        binding.setVariable(BR.count, countText);
        binding.setVariable(BR.onClick, clickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor binds it.
     */
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.imgDefaultAdd) {
                if (showDose) {
                    notifyDoseClicked();
                } else {
                    // resetCount reports onCountChanged, then the goods change is reported as
                    // well.
                    resetCount();
                    notifyGoodsChanged();
                }
            } else if (id == R.id.imgLess) {
                if (showDose) {
                    notifyDoseClicked();
                } else {
                    decreaseCount();
                }
            } else if (id == R.id.imgAdd) {
                if (showDose) {
                    notifyDoseClicked();
                } else {
                    increaseCount();
                }
            }
        }
    };

    public void setCount(int count) {
        this.count = count;
        countText.set(String.valueOf(count));
    }

    public void setDefault(boolean ifDefault) {
        defaultSelected.set(ifDefault);
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setPosition(int pos) {
        position = pos;
    }

    public void setShowDose(boolean show) {
        this.showDose = show;
    }

    public void setShowDoseCall(DoseListener listener) {
        this.listener = listener;
    }

    public void increaseCount() {
        if (defaultSelected.get()) {
            defaultSelected.set(false);
        }
        count += 1;
        countText.set(String.valueOf(count));
        // A null goods updates the display but skips every listener call; otherwise the value
        // written to goods is read back from countText, which matches count just set above.
        if (goods == null) { return; }
        goods.setCount(Integer.parseInt((String) countText.get()));
        notifyGoodsChanged();
        if (listener != null) {
            listener.onCountChanged(this);
        }
    }

    /**
     * Reports onGoodsChanged first, then onPositionChanged with the stored position; nothing
     * happens without a listener.
     */
    public final void notifyGoodsChanged() {
        if (this.listener != null) {
            this.listener.onGoodsChanged(this.goods);
            this.listener.onPositionChanged(this.goods, position);
        }
    }

    public int getPosition() {
        return position;
    }

    public final void notifyDoseClicked() {
        if (this.listener != null) {
            this.listener.onDoseClicked(this, this.goods);
        }
    }

    public final void resetCount() {
        // goods must be non-null here, as it is dereferenced without a check.
        defaultSelected.set(false);
        count = 1;
        countText.set("1");
        goods.setCount(1);
        if (listener != null) {
            listener.onCountChanged(this);
        }
    }

    public void decreaseCount() {
        // At 1 or below the count is not lowered; a dialog asks to delete the item instead, titled
        // by whether goods type is 1 or anything else, so goods must be set.
        if (count <= 1) {
            String title;
                RichTextDialog.RichTextDialogBuilder builder = RichTextDialog.RichTextDialogBuilder.create(context);
                if (goods.getType() == 1) {
                    title = "确定删除该商品？";
                } else {
                    title = "确定删除该药品？";
                }
                builder.setTitle(title)
                        .setConfirmListener((dialog, which) -> onDeleteConfirmed(dialog, which))
                        .build()
                        .show();

                return;
        }
        // Example: count 2 becomes 1 and goods gets 1; unlike increaseCount, no onCountChanged is
        // sent.
        count -= 1;
        countText.set(String.valueOf(count));
        if (goods == null) { return; }
        goods.setCount(Integer.parseInt((String) countText.get()));
        notifyGoodsChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The add icon follows the enabled state like the other controls.
        if (!enabled) {
            binding.imgLess.setEnabled(false);
            binding.addIcon.setEnabled(false);
            binding.doseLabel.setEnabled(false);

        } else {
            binding.imgLess.setEnabled(true);
            binding.addIcon.setEnabled(true);
            binding.doseLabel.setEnabled(true);
        }
    }

    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Only goods drops to 0; count and countText keep their value of 1, and defaultSelected is
        // set back to true.
        defaultSelected.set(true);
        goods.setCount(0);
        ToastHelper2.getInstance().showShortToast("删除成功");
        notifyGoodsChanged();
        dialog.dismiss();
    }


    /**
     * Each default method except onGoodsChanged forwards to a static helper in
     * DoseAdditionCallbacks, passing this listener, so implementers override only the callbacks
     * they need.
     */
    public interface DoseListener {
        default void onCountChanged(DoseAdditionView view) {
            DoseAdditionCallbacks.onDoseRemoved(this, view);
        }
        default void onDoseClicked(DoseAdditionView view, Goods goods) {
            DoseAdditionCallbacks.onDoseAdded(this, view, goods);
        }
        default void onPositionChanged(Goods goods, int position) {
            DoseAdditionCallbacks.onDoseCountChanged(this, goods, position);
        }
        default void onGoodsChanged(Goods goods) {
        }
    }
}
