/*
 * Exposes the debug screen's tvApiEnvironment text view and a bindable KotlinViewModel field for a
 * subclass to fill.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.debug.KotlinViewModel;

public abstract class ActivityKotlinBinding extends ViewDataBinding {
    @Bindable
    public KotlinViewModel mViewModel;
    @NonNull
    public final TextView tvApiEnvironment;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
     * passes 0.
     */
    public ActivityKotlinBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvApiEnvironment) {
        super(bindingComponent, root, localFieldCount);
        this.tvApiEnvironment = tvApiEnvironment;
    }
}
