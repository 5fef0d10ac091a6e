/*
 * Lets the doctor add, rename, delete and drag-reorder tags. The RecyclerView adapter shares the
 * `tags` list. The view model's four NetLiveData results each feed an observer here that shows a
 * progress dialog while the request runs, then updates the list or shows the error text. Adding
 * reloads the whole list. A drag sends the adapter's new order and shows the list the server
 * returns. Delete and rename success act on the adapter's selected position. A failed rename puts
 * the old name back using pendingTag and pendingOldName.
 */
package cn.com.galrelio.onlinehospital.ui.patient.tag;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityTagsManagerBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.Tag;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.patient.tag.adapter.TagsManagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.ui.recyclerview.callback.ItemDragAndSwipeCallback;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemDragListener;

import observer.ResultObserver;
import app.binding.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagsManagerActivity extends BaseViewModelActivity<TagsManagerViewModel, ActivityTagsManagerBinding> {
  
  public List<Tag> tags = new ArrayList<>();
  public TagsManagerAdapter tagAdapter;
  /**
   * The tag being renamed and its previous name. They are set on confirm and cleared only by a
   * failed update, which restores the name.
   */
  private Tag pendingTag;
  private String pendingOldName;
  
  @Override
  public int getResLayoutId() {
    return R.layout.activity_tags_manager;
  }
  
  @Override
  public void initView() {
    // The status bar font is made dark and the title bar is laid out with ImmersionBar before the
    // views are bound.
    ImmersionBar.with(this)
      .titleBar(viewBinding.titleBar)
      .statusBarDarkFont(true)
      .init();
    viewBinding.setClickProxy(clickListener);
    // The adapter wraps the same `tags` list that the load observer refills in place.
    tagAdapter = new TagsManagerAdapter(viewBinding.rvTags, R.layout.item_tags_manager, tags);
    tagAdapter.setOnTagClickListener(new TagsManagerAdapter.TagClickListener() {
      @Override
      public void onTagClick(int position) {
        // The tag is fetched when the row is tapped, and the dialog later edits that same object.
        Tag tag = tags.get(position);
        InputDialog.InputDialogBuilder.create(mContext)
            .setInitialText(tag.getName())
            .setEmptyMessage("请输入标签名称")
            .setTitle("编辑标签")
            .setMaxLength(10)
            .setInputListener(new InputDialog.InputConfirmListener() {
              @Override
              public void onConfirm(String input) {
                // The new name is written to the listed tag object itself, and that same object is
                // what updateTag sends. The old name is kept so it can be restored if the update fails.
                pendingTag = tag;
                pendingOldName = tag.getName();
                tag.setName(input);
                viewModel.updateTag(tag);
              }
            })
            .build().show();
      }
      
      @Override
      public void onDeleteClick(int position) {
        Tag tag = tags.get(position);
        RichTextDialog.RichTextDialogBuilder.create(mContext).setShowButtonBar(false)
            .setTitleGravity(Gravity.LEFT)
            .setTitle("删除此标签，所有患者的该标签将消失，是否继续？")
            .setConfirmListener(new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The tag is taken when the dialog opens, so the tag tapped is the one deleted.
                viewModel.deleteTag(tag);
                dialog.dismiss();
              }
            }).build().show();
      }
    });
    viewBinding.rvTags.setAdapter(tagAdapter);
    ItemDragAndSwipeCallback dragAndSwipeCallback = new ItemDragAndSwipeCallback(tagAdapter);
    ItemTouchHelper helper = new ItemTouchHelper(dragAndSwipeCallback);
    helper.attachToRecyclerView(viewBinding.rvTags);
    // Drags start from each row's ivSort view, and the touch helper attached above moves rows
    // within the adapter's data.
    tagAdapter.enableDragItem(helper, R.id.ivSort, true);
    tagAdapter.setOnItemDragListener(dragListener);
  }
  
  public OnItemDragListener dragListener = new OnItemDragListener(){
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    
    }
  
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
      // After a drop, the adapter's current order is sent. sortTags reports on tagsResult, so the
      // loaded observer below replaces the list with the order the server returns, and a failure
      // shows its message.
      viewModel.sortTags(tagAdapter.getData());
    }
  
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from,RecyclerView.ViewHolder target, int to) {
    }
  };
  
  @Override
  public TagsManagerViewModel getViewModel() {
    return getActivityScopeViewModel(TagsManagerViewModel.class);
  }
  
  @Override
  public void startObserver() {
    viewModel.tagsResult.startObserver(this, new ResultObserver<List<Tag>>() {
      @Override
      public void onSuccess(List<Tag> result) {
        onLoaded(result);
      }
      
      private void onLoaded(List<Tag> result) {
        // The list is refilled in place so the adapter, built over this object, sees the new rows.
        tags.clear();
        tags.addAll(result);
        tagAdapter.notifyDataSetChanged();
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
        // The new tag is not inserted directly; a reload fetches the full list.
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
    viewModel.deleteResult.startObserver(this, new ResultObserver<Tag>() {
      @Override
      public void onSuccess(Tag result) {
        onDeleted(result);
      }
      
      private void onDeleted(Tag result) {
        // The row removed is the adapter's selected position; -1 means none, so nothing is
        // removed. The position is reset to -1 afterwards so a later result cannot reuse it.
        if (tagAdapter.getSelectedPosition()!=-1) {
          tagAdapter.remove(tagAdapter.getSelectedPosition());
          tagAdapter.setSelectedPosition(-1);
        }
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
    viewModel.updateResult.startObserver(this, new ResultObserver<Tag>() {
      @Override
      public void onSuccess(Tag result) {
        onUpdated(result);
      }
      
      private void onUpdated(Tag result) {
        if (tagAdapter.getSelectedPosition()!=-1) {
          // The row at the selected position is replaced with the tag the server returned, then
          // only that row is redrawn.
          tags.set(tagAdapter.getSelectedPosition(),result);
          tagAdapter.notifyItemChanged(tagAdapter.getSelectedPosition());
          tagAdapter.setSelectedPosition(-1);
        }
      }
      
      @Override
      public void onError(String message) {
        if (pendingTag != null) {
          // The same object was renamed before the request, so restoring its name and redrawing
          // the list undoes the change on screen.
          pendingTag.setName(pendingOldName);
          pendingTag = null;
          tagAdapter.notifyDataSetChanged();
        }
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
      // Same add dialog as the select screen, limited to 10 characters, and its success is handled
      // by the addResult observer above.
      if (id == R.id.btnFillDiagnosis) {
        InputDialog.InputDialogBuilder.create(mContext)
            .setTitle("添加标签")
            .setEmptyMessage("请输入标签名称")
            .setMaxLength(10)
            .setInputListener(string -> {
              viewModel.addTag(string);
            }).build().show();
      }
    }
  };
  
}
