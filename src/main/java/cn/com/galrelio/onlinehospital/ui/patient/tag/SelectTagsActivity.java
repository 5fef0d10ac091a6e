/*
 * Lets the user pick tags for the patient passed in the launching intent and hands the picked tags
 * back to the caller. The view model fetches the tag list on each resume. The tagsResult observer
 * carries over the selection already on screen, or else the patient's existing tags, and refills
 * the `tags` list that the flow-layout adapter draws. Tapping a chip flips its select flag and
 * redraws. A tag added through the input dialog triggers a full reload. Confirm puts the selected
 * tags in the result intent under "list" and finishes.
 */
package cn.com.galrelio.onlinehospital.ui.patient.tag;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivitySelectTagsBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemTagNameLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.Tag;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import observer.ResultObserver;
import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class SelectTagsActivity extends BaseViewModelActivity<SelectTagsViewModel, ActivitySelectTagsBinding> {
  
  /**
   * The adapter is built over this exact list object, so loads clear and refill it in place rather
   * than assigning a new list.
   */
  public List<Tag> tags = new ArrayList<>();
  public TagAdapter<Tag> tagAdapter;
  
  @Override
  public int getResLayoutId() {
    return R.layout.activity_select_tags;
  }
  
  @Override
  public void initView() {
    // The patient must arrive as the Parcelable extra "patient", because each load reads its tags
    // to pre-select chips.
    viewModel.patient = getIntent().getParcelableExtra("patient");
    // One listener serves both the layout's clickable views and the title bar's right view, and it
    // branches on the view id.
    viewBinding.setHandler(clickListener);
    viewBinding.titleBar.setRightViewOnClick(clickListener);
    tagAdapter = new TagAdapter<Tag>(tags) {
      @Override
      public View getView(FlowLayout parent, int position, Tag tag) {
        return createTagView(parent, position, tag);
      }
      
      private View createTagView(FlowLayout parent, int position, Tag tag) {
        // A fresh binding is inflated for every call with no view reuse, so each notifyDataChanged
        // rebuilds every chip from its tag's current select flag.
        ItemTagNameLayoutBinding tagBinding = ItemTagNameLayoutBinding.inflate(LayoutInflater.from(mContext));
        tagBinding.setVariable(BR.item, tag.getName());
        // The delete icon is hidden because this screen only selects tags; removal happens in
        // TagsManagerActivity.
        tagBinding.deleteImage.setVisibility(View.GONE);
        if (tag.isSelect()) {
          tagBinding.tagContainer.setBackgroundResource(R.drawable.shape_eff5ff_fillet_5dp);
          tagBinding.tagText.setTextColor(0xFF639EF0);
        } else {
          tagBinding.tagContainer.setBackgroundResource(R.drawable.shape_f8f8f8_fillet_5dp);
          tagBinding.tagText.setTextColor(0xFF333333);
        }
        return tagBinding.getRoot();
      }
    };
    viewBinding.tagFlow.setAdapter(tagAdapter);
    viewBinding.tagFlow.setOnTagClickListener((view, position, parent) -> {
      // The flag is flipped on the list's own Tag object, and the full redraw then picks the
      // matching style in createTagView.
      tags.get(position).setSelect(!tags.get(position).isSelect());
      tagAdapter.notifyDataChanged();
      return false;
    });
  }
  
  @Override
  public SelectTagsViewModel getViewModel() {
    return getActivityScopeViewModel(SelectTagsViewModel.class);
  }
  
  /**
   * 监听返回的刷新界面
   */
  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the return from TagsManagerActivity after tags were renamed,
    // deleted or reordered. The view model's constructor has already started one load as well.
    viewModel.loadTags();
  }
  
  @Override
  public void startObserver() {
    viewModel.tagsResult.startObserver(this, new ResultObserver<List<Tag>>() {
      @Override
      public void onSuccess(List<Tag> result) {
        onLoaded(result);
      }
      
      private void onLoaded(List<Tag> result) {
        // The old list is copied before clearing because the merge below needs the flags of what
        // was on screen. Example: chip id 3 is shown selected, and the reload returns a new id-3
        // object with the flag off; the inner loop copies true onto it.
        List<Tag> previous = new ArrayList<>(tags);
        tags.clear();
        // Keeps the selection of tags already shown. Other loaded tags are pre-selected when their
        // id equals one of the patient's tag ids. Each loaded id must be non-null for equals to be
        // called.
        for (Tag tag : result) {
          boolean shown = false;
          for (Tag old : previous) {
            if (tag.getId().equals(old.getId())) {
              tag.setSelect(old.isSelect());
              shown = true;
            }
          }
          // Patient tags are consulted only for tags not shown before, so a user's choice survives
          // reloads. Example: on the first load the patient has id 5, so chip 5 is selected. The
          // user then deselects it. On the next reload, id 5 is found in `previous` with the flag
          // off, so `shown` is true and chip 5 stays deselected.
          if (!shown && !viewModel.patient.getTags().isEmpty()) {
            for (Tag patientTag : viewModel.patient.getTags()) {
              if (tag.getId().equals(patientTag.getId())) {
                tag.setSelect(true);
              }
            }
          }
        }
        // The server's objects themselves are listed, carrying the flags set above.
        tags.addAll(result);
        tagAdapter.notifyDataChanged();
      }
      
      @Override
      public void onError(String message) {
        showShort(message);
      }
      
      @Override
      public void onStart() {
        showProgressDialog();
      }
      
      @Override
      public void onFinish() {
        cancelProgressDialog();
      }
    });
    viewModel.addResult.startObserver(this, new ResultObserver<Tag>() {
      @Override
      public void onSuccess(Tag result) {
        onAdded(result);
      }
      
      private void onAdded(Tag result) {
        // The returned tag is not appended; the whole list is reloaded, so the new tag appears
        // where the reload puts it and existing selections are kept by the merge.
        viewModel.loadTags();
      }
      
      @Override
      public void onError(String message) {
        showShort(message);
      }
      
      @Override
      public void onStart() {
        showProgressDialog();
      }
      
      @Override
      public void onFinish() {
        cancelProgressDialog();
      }
    });
  }
  
  public final SingleClickListener clickListener = new SingleClickListener() {
    @Override
    public void onSingleClick(View v) {
      int id = v.getId();
      if (id == R.id.mTitleRightText) {
        // Edits made on the manager screen reach this list through the onResume reload.
        ActivityRouter.openActivity(TagsManagerActivity.class);
      } else if (id == R.id.btnFillDiagnosis) {
        InputDialog.InputDialogBuilder.create(mContext)
            .setTitle("添加标签")
            .setEmptyMessage("请输入标签名称")
            .setMaxLength(10)
            .setInputListener(string -> {
              viewModel.addTag(string);
            }).build().show();
      } else if (id == R.id.tvConfirm) {
        // Only selected tags are returned, in display order; an empty list is still returned with
        // RESULT_OK.
        ArrayList<Tag> list = new ArrayList<>();
        for (Tag tag : tags) {
          if (tag.isSelect()) {
            list.add(tag);
          }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("list", list);
        setResult(RESULT_OK, intent);
        finish();
      }
    }
  };
  
}
