/*
 * A bottom-styled, full-screen dialog lists medication notes in a nested adapter. Row taps go to
 * the listener the caller supplies. A row's delete icon asks the repository to delete that note by
 * id while a loading dialog shows. The row is removed on success, and a toast shows the error on
 * failure. The delete button toggles the icons for every row. The add button closes this dialog
 * and opens an input dialog whose text is sent to the NoteCallback. Items come from setItems and
 * are read back through getData.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.dialog;

import app.doctor.repo.GalaxyRepository;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.DialogMedicationSupplementBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemMedicationSupplementBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ContentBean;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import callback.ApiCallback;

import app.util.ToastHelper2;
import app.util.DensityUtils;
import app.binding.SingleClickListener;

public class MedicationSupplementDialog extends Dialog {
    /**
     * The adapter is created when the field is initialized, before the constructor body attaches
     * listeners to it.
     */
    public final MedicationSupplementAdapter adapter = new MedicationSupplementAdapter();
    public NoteCallback callback;
    public LoadingDialog loadingDialog;

    public MedicationSupplementDialog(Context context, OnItemClickListener itemClickListener) {
        super(context, R.style.dialog_bottom_style);
        // One loading dialog is reused for every delete request.
        loadingDialog = new LoadingDialog(context);
        binding = DialogMedicationSupplementBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        adapter.setOnItemClickListener(itemClickListener);
        adapter.addChildClickViewIds(R.id.ivDelete);
        // Inside this listener, adapter means the method parameter, not the field; both refer to
        // the same adapter.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    // The loading dialog is shown before the request and dismissed on both success
                    // and failure.
                    loadingDialog.showWithAnimation();
                    // The id is read from the row at the tapped position at the moment of the tap.
                    GalaxyRepository.getInstance().deleteExcessExplain(((ContentBean) adapter.getItem(position)).getId(), new ApiCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            // The returned data is cast to ContentBean, but onDeleteSuccess uses
                            // only the position captured at tap time.
                            onDeleteSuccess((ContentBean) data);
                        }

                        @Override
                        public void onFailure(String error_msg) {
                            loadingDialog.dismissLoading();
                            ToastHelper2.getInstance().showShortToast(error_msg);
                        }

                        public void onDeleteSuccess(ContentBean result) {
                            loadingDialog.dismissLoading();
                            // The row at the position captured at tap time is removed.
                            adapter.removeAt(position);
                        }
                    });
                }
            }
        });
        binding.setAdapter(adapter);
        binding.setPresenter(clickListener);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Declared after the constructor but assigned inside it, before setAdapter and setPresenter
     * use it.
     */
    public DialogMedicationSupplementBinding binding;
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tvCancel) {
                dismiss();
            } else if (viewId == R.id.tvDelete) {
                // Each press flips the delete mode, and the adapter rebinds all rows to show or
                // hide the icons.
                adapter.setShowDelete(!adapter.isShowDelete());
            } else if (viewId == R.id.tvAdd) {
                // This dialog is dismissed before the input dialog opens, so the two never show at
                // once.
                dismiss();
                InputDialog.InputDialogBuilder.create(getContext())
                        .setTitle("添加用药说明")
                        .setInputListener(new InputDialog.InputConfirmListener() {
                            @Override
                            public void onConfirm(String inputText) {
                                // With no callback set, the entered text is dropped.
                                if (callback != null) {
                                    callback.onTextEntered(inputText);
                                }
                            }
                        })
                        .setMaxLength(30)
                        .setInputHeight(DensityUtils.dp2px(100.0F))
                        .setEmptyMessage("请填写用药说明")
                        .build()
                        .show();
            }
        }
    };

    /**
     * Returns the adapter's own data list, not a copy made here.
     */
    public List getData() {
        return adapter.getData();
    }

    public void setItems(List<ContentBean> list) {
        // The whole list is replaced.
        adapter.setList(list);
    }

    public void setCallback(NoteCallback callback) {
        this.callback = callback;
    }

    public interface NoteCallback {
        void onTextEntered(String str);
    }

    /**
     * The flag is pushed into each row's binding as its selected state, which controls the delete
     * icon.
     */
    public static class MedicationSupplementAdapter extends CommonBindAdapter<ContentBean> {
        public boolean showDelete = false;

        public MedicationSupplementAdapter() {
            super(R.layout.item_medication_supplement);
        }

        @Override
        public void convert(BaseDataBindingHolder holder, ContentBean item) {
            super.convert(holder, item);
            ItemMedicationSupplementBinding dataBinding = (ItemMedicationSupplementBinding) holder.getDataBinding();
            dataBinding.setSelected(showDelete);
        }

        public boolean isShowDelete() {
            return showDelete;
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
            // Every row is rebound, so each one picks up the new flag through convert.
            this.notifyDataSetChanged();
        }
    }
}
