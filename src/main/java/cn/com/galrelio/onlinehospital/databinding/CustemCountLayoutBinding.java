/*
 * Declares the counter widget's binding: add and less images and a count edit field located at
 * inflation, plus four public variables, the count, a click handler and two enable flags, that a
 * subclass can read. The static inflate methods inflate custem_count_layout and return the binding
 * data binding creates for it, cast to this type.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.R;

public abstract class CustemCountLayoutBinding extends ViewDataBinding {

    /**
     * A raw ObservableField, so the count's element type is not fixed here.
     */
    public ObservableField countField;
    public SingleClickListener eventHandler;
    public ObservableBoolean addEnabled;
    public ObservableBoolean lessEnabled;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgLess;
    @NonNull
    public final EditText etCount;

    public CustemCountLayoutBinding(Object _bindingComponent, View root,
                                    int localFieldCount, ImageView imgAdd, ImageView imgLess,
                                    EditText tvCount) {
        super(_bindingComponent, root, localFieldCount);
        this.imgAdd = imgAdd;
        this.imgLess = imgLess;
        // The tvCount argument is what is stored as etCount.
        this.etCount = tvCount;
    }

    @NonNull
    public static CustemCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustemCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding generated for custem_count_layout extends this class.
        return (CustemCountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custem_count_layout, root, attachToRoot, bindingComponent);
    }

}
