/*
 * Full-screen dialog where a doctor sets a consultation fee and a reception time in hours. Both
 * values live in the `price` and `period` observable fields, which are handed to the layout
 * binding, and the confirm handler reads them from there. The time can be typed as digits or
 * picked from the 12/24/48-hour radio group, and a radio pick overwrites whatever `period` held.
 * Confirm checks that the fee is present and that the time is present, has no leading zero and is
 * at most 48, then passes both raw strings to the listener. The dialog does not dismiss itself on
 * a successful confirm.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import java.math.BigInteger;

import androidx.databinding.ObservableField;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogConsultationServiceSettingBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity;

import app.binding.SingleClickListener;
import input.PriceInputFilter;
import util.StringUtils;
import app.util.ToastHelper2;

public class ConsultationServiceDialog extends Dialog {
    public DialogConsultationServiceSettingBinding binding;

    public interface ConsultSettingListener {
        void onConfirm(String price, String time);
    }

    /**
     * Both fields start empty, so confirm shows the fee prompt until `bindEntity`, the binding or
     * a radio pick gives them a value.
     */
    public final ObservableField<String> price = new ObservableField<>("");
    public final ObservableField<String> period = new ObservableField<>("");

    public ConsultSettingListener listener;
    public void setListener(ConsultSettingListener listener) {
        this.listener = listener;
    }

    public ConsultationServiceDialog(Context context) {
        // Uses the default dialog style from the NIM uikit resources.
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);

        binding = DialogConsultationServiceSettingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Cancel and confirm clicks in the layout reach `clickListener` through this `onClick`
        // variable.
        binding.setVariable(BR.onClick, clickListener);
        binding.setFee(price);
        binding.setFollowUpFee(period);

        // The fee input goes through PriceInputFilter. The time input accepts only the digits 0-9,
        // so the period never holds a sign or decimal point when it is parsed on confirm.
        binding.feeInput.inputEdit.setFilters(new InputFilter[]{new PriceInputFilter()});
        binding.followUpInput.inputEdit.setKeyListener(DigitsKeyListener.getInstance("1234567890"));

        // A checked id other than the three known ones leaves `period` unchanged, so a typed value
        // survives.
        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb12Hour) {
                    period.set("12");
                } else if (checkedId == R.id.rb24Hour) {
                    period.set("24");
                } else if (checkedId == R.id.rb48Hour) {
                    period.set("48");
                }
            }
        });

        // Stretching the window to match its parent in both directions makes the dialog cover the
        // screen instead of wrapping its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * Prefills the inputs from saved settings. A null entity is ignored, and a null price or
     * period keeps the current field value instead of clearing it. The radio group is not checked
     * to match the value.
     */
    public void bindEntity(ConsultSettingEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getPrice() != null) {
            price.set(entity.getPrice().toString());
        }
        if (entity.getPeriod() != null) {
            period.set(entity.getPeriod().toString());
        }
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            final int id = v.getId();
            if (id == R.id.tvCancel) {
                dismiss();
            } else if (id == R.id.tvConfirm) {
                if (StringUtils.isEmpty(price.get())) {
                    ToastHelper2.getInstance().showShortToast("请输入诊费");
                    return;
                }
                if (StringUtils.isEmpty(period.get())) {
                    ToastHelper2.getInstance().showShortToast("请输入接诊时间");
                    return;
                }
                // Any leading zero fails, so "0" and padded values such as "08" are rejected
                // before parsing.
                if (period.get().startsWith("0")) {
                    ToastHelper2.getInstance().showShortToast("接诊时间不能小于0小时");
                    return;
                }
                // `BigInteger` avoids overflow on long digit strings. For example, "72" compares
                // greater than 48 and is rejected, while "48" passes. The parse expects `period`
                // to hold only digits.
                if (new BigInteger(period.get()).compareTo(BigInteger.valueOf(48)) > 0) {
                    ToastHelper2.getInstance().showShortToast("接诊时间不能超过48小时");
                    return;
                }

                // With no listener set, a valid confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirm(price.get(), period.get());
                }
            }
        }
    };
}
