/*
 * Holds references to views of the disease progression layout, along with three bindable
 * variables: an adapter, a click handler and a view model. The constructor first passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each view in
 * a final public field. Concrete subclasses implement setAdapter and setHandler. The getters only
 * return the stored fields, so they yield null until something assigns them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so instances come from a subclass that implements the two abstract setters.
 */
public abstract class ActivityDiseaseProgressionBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView tvDraftSubmit;

    @NonNull
    public final TextView tvMax3;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Group group;

    @NonNull
    public final Group group2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Four included-layout bindings, each giving typed access to that include's own views rather
     * than a plain View.
     */
    @NonNull
    public final LayoutTitleInDiseaseProgressionBinding titleLayout1;
    @NonNull
    public final LayoutTitleInDiseaseProgressionBinding titleLayout2;
    @NonNull
    public final LayoutTitleInDiseaseProgressionBinding titleLayout3;
    @NonNull
    public final LayoutTitleInDiseaseProgressionBinding titleLayout4;
    /**
     * Three separate instances of the same line binding, told apart only by their numeric suffix.
     */
    @NonNull
    public final ViewLineBinding lineView1;
    @NonNull
    public final ViewLineBinding lineView2;
    @NonNull
    public final ViewLineBinding lineView3;

    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView valueText4;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Starts null as a Java field default and is read back by getAdapter.
     */
    @Bindable
    public CommonBindAdapter mAdapter;

    /**
     * No getter is declared for the handler, so outside code can only write it through setHandler.
     */
    @Bindable
    public SingleClickListener mHandler;

    /**
     * Read by getViewModel, but no setter is declared in this class, so its value must be assigned
     * elsewhere.
     */
    @Bindable
    public DiseaseProgressionViewModel mViewModel;

    /**
     * Views arrive by position, and several share a type (three ConstraintLayouts, two Guidelines,
     * two Groups, seven TextViews). Swapping two of them would still compile but would bind the
     * wrong view to a field.
     */
    public ActivityDiseaseProgressionBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ConstraintLayout _rootLayout
            , ConstraintLayout contentLayout
            , ConstraintLayout bottomLayout
            , TagFlowLayout tagLayout
            , Guideline _guideline
            , EditText nameInput
            , EditText descriptionInput
            , Group _group
            , ImageView imageView
            , LayoutTitleInDiseaseProgressionBinding titleLayout1
            , LayoutTitleInDiseaseProgressionBinding titleLayout2
            , LayoutTitleInDiseaseProgressionBinding titleLayout3
            , LayoutTitleInDiseaseProgressionBinding titleLayout4
            , ViewLineBinding lineView1
            , ViewLineBinding lineView2
            , ViewLineBinding lineView3
            , TitleBarLayout titleBar
            , Group _group2
            , RecyclerView _recyclerView
            , Guideline _guideline2
            , FontTextView titleText
            , FontTextView subtitleText
            , TextView label1
            , TextView label2
            , TextView label3
            , TextView label4
            , TextView valueText1
            , TextView valueText2
            , TextView valueText3
            , FontTextView footerText) {

        // Must run before any field assignment, as Java requires the superclass constructor call
        // first; the local field count is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.tagLayout = tagLayout;
        this.guideline = _guideline;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.group = _group;
        this.imageView = imageView;
        this.titleLayout1 = titleLayout1;
        this.titleLayout2 = titleLayout2;
        this.titleLayout3 = titleLayout3;
        this.titleLayout4 = titleLayout4;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.lineView3 = lineView3;
        this.titleBar = titleBar;
        this.group2 = _group2;
        this.recyclerView = _recyclerView;
        this.guideline2 = _guideline2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Label parameters are renamed here: label1 becomes title, label3 becomes tvDraftSubmit
        // and label4 becomes tvMax3, while label2 keeps its name.
        this.title = label1;
        this.label2 = label2;
        this.tvDraftSubmit = label3;
        this.tvMax3 = label4;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        // The footerText parameter is stored as valueText4, so the footer view is reached through
        // that field, not a footer-named one.
        this.valueText4 = footerText;

    }

    public abstract void setAdapter(@Nullable CommonBindAdapter adapter);

    /**
     * Returns whatever mAdapter currently holds, or null if nothing has been assigned yet.
     */
    @Nullable
    public CommonBindAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public DiseaseProgressionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so passing null is allowed.
     */
    public abstract void setHandler(@Nullable SingleClickListener singleClickListener);
}
