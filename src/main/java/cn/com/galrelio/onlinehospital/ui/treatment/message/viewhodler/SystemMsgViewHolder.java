/*
 * Shows a system notice with a title and, depending on the attachment's subtype, one action
 * button, a divider, or nothing extra. inflateContentView looks up the views and reads the
 * attachment from the current message. bindContentView relies on that and stores the subtype and
 * parameter map in fields that the click handlers read later. Prescription subtypes open a single
 * prescription by "id", or a group from the "ids" array for subtype 20. Subtype 2 opens a health
 * advice by "id", and a missing id produces a toast.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.SystemMsgAttachment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.HashMap;

import app.drawable.ShapeFactory;
import app.navigation.ActivityRouter;
import app.util.ToastHelper2;

public class SystemMsgViewHolder extends MsgViewHolderBase {
    private TextView tvTitle;
    private LinearLayout llOperate;
    private TextView tvOperate1;
    private TextView tvOperate2;
    private View viewLine;
    private SystemMsgAttachment attachment;
    /**
     * 处方、健康建议等ID
     */
    private HashMap<String, Object> params;

    /**
     * Copied from the attachment on each bind; onPrescriptionClick uses it to choose between the
     * group route and the single-prescription route.
     */
    private int subType;

    public SystemMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_system;
    }

    @Override
    public void inflateContentView() {
        // bindContentView reads this field rather than the message, so this method must run before
        // it.
        attachment = (SystemMsgAttachment) message.getAttachment();
        tvTitle = view.findViewById(R.id.tvTitle);
        llOperate = view.findViewById(R.id.llOperate);
        tvOperate1 = view.findViewById(R.id.tvOperate1);
        tvOperate2 = view.findViewById(R.id.tvOperate2);
        viewLine = view.findViewById(R.id.viewLine);
    }

    @Override
    public void bindContentView() {
        if(attachment != null){
            subType = attachment.getSubType();
            params = attachment.getParam();
            tvTitle.setText(attachment.getDoctorTitle());
            //设置处方查看按钮
            if(subType == 1
                    || subType == 10
                    || subType == 15
                    || subType == 20
                    || subType == 12
                    || subType == 14
                    || subType == 13){
                llOperate.setVisibility(View.VISIBLE);
                tvOperate1.setVisibility(View.VISIBLE);
                tvOperate2.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                addOperate(tvOperate1, "查看处方", 0xff666666, ShapeFactory.getInstance().createStrokeDrawable(12, 1, 0xffdddddd, 0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPrescriptionClick();
                    }
                });
            }else if(subType == 2){
                llOperate.setVisibility(View.VISIBLE);
                tvOperate1.setVisibility(View.VISIBLE);
                tvOperate2.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                addOperate(tvOperate1, "查看健康建议", 0xff639ef0, ShapeFactory.getInstance().createStrokeDrawable(12, 1, 0xff639ef0, 0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!params.containsKey("id") || params.get("id") == null){
                            ToastHelper2.getInstance().showShortToast("消息中无健康建议ID，暂不支持查看");
                        }else{
                            // The id is read as a long and then turned into text, so a JSON number
                            // 305 is routed as "305".
                            ActivityRouter.openHealthAdviceDetail(String.valueOf(((JsonElement)params.get("id")).getAsLong()));
                        }
                    }
                });
            }else if(subType == 4
                    || subType == 5
                    || subType == 7
                    || subType == 8){
                // Subtypes 4, 5, 7 and 8 show only the divider, and any other subtype shows
                // neither the buttons nor the divider.
                llOperate.setVisibility(View.GONE);
                viewLine.setVisibility(View.VISIBLE);
            }else{
                llOperate.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restyles an existing TextView instead of adding one, replacing its color, text, background
     * and any earlier click listener.
     */
    private void addOperate(TextView tvOperate, String title, @ColorInt int color, GradientDrawable bg, View.OnClickListener listener) {
        tvOperate.setTextColor(color);
        tvOperate.setText(title);
        tvOperate.setBackground(bg);
        tvOperate.setOnClickListener(listener);
    }

    /**
     * 点击查看处方
     */
    private void onPrescriptionClick() {
        if(subType == 20){
            // Gson turns the JSON array into a String array, so ["11","12"] opens a group of two
            // prescriptions.
            if(params.containsKey("ids") && params.get("ids") != null){
                JsonArray ids = (JsonArray) params.get("ids");
                ActivityRouter.openPrescriptionGroup(new Gson().fromJson(ids, String[].class));
            }else{
                ToastHelper2.getInstance().showShortToast("消息中无处方ID，暂不支持查看");
            }
        }else{
            if(params.containsKey("id") && params.get("id") != null){
                // Every prescription subtype other than 20 lands here and needs a numeric "id";
                // for example, 88 opens detail "88".
                ActivityRouter.openPrescriptionDetail(String.valueOf(((JsonElement)params.get("id")).getAsLong()));
            }else{
                ToastHelper2.getInstance().showShortToast("消息中无处方ID，暂不支持查看");
            }
        }
    }

    @Override
    public boolean isMiddleItem(){
        return true;
    }
}
