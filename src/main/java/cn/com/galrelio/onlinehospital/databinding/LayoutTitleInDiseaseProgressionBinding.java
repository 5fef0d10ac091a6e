package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout layout_title_in_disease_progression: a section title with a
 * required-field mark.
 */
public abstract class LayoutTitleInDiseaseProgressionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRequired;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    protected String mTitle;
    @Nullable
    protected Boolean mRequired;

    public LayoutTitleInDiseaseProgressionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRequired, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRequired = tvRequired;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Boolean getRequired() {
        return mRequired;
    }
    public abstract void setRequired(@Nullable Boolean required);
}
