/*
 * Shows a help screen whose title and body text are picked from the "type" string extra of the
 * launching intent. It inflates a plain layout, with no data binding and no view model.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

/**
 * 图文问诊服务说明
 */
public class GraphicConsultationHelpActivity extends BaseViewModelActivity {
    public TextView contentTextView;
    public TitleBarLayout titleBarLayout;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_graphic_consultation_help;
    }


    @Override
    public ViewModel getViewModel() {
        return null;
    }


    @Override
    public boolean enabledDataBinding() {
        // Data binding is off, so initView looks up the title bar and text view with findViewById.
        return false;
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        titleBarLayout = findViewById(R.id.toolbarLayout);
        contentTextView = findViewById(R.id.tvContent);
        // Each known type sets its own title and body. Any other value falls to the default case,
        // which shows the general service help title and text.
        switch (type) {
            case "NORMAL":
                titleBarLayout.setTitle(getString(R.string.text_consultation_help_normal));
                contentTextView.setText(R.string.text_consultation_serivce_help_normal);
                break;
            case "FURTHER":
                titleBarLayout.setTitle(getString(R.string.text_consultation_help_further));
                contentTextView.setText(R.string.text_consultation_serivce_help_further);
                break;
            case "CASE_CONSULTATION":
                // These two cases set the title, and for the disclaimer also the body, as literal
                // strings instead of string resources.
                titleBarLayout.setTitle("疑难病例指导");
                contentTextView.setText(R.string.text_consultation_serivce_help_case_consultation);
                break;
            case "CASE_CONSULTATION_DISCLAIMER":
                titleBarLayout.setTitle("免责声明");
                contentTextView.setText("本版块下的讨论仅为提供医学经验交流使用，不旨在为诊断提供确定性，推荐特定产品或疗法，或以其他方式替代合格医疗保健专业人员的临床判断。您同意您不会以本版块任何用户的发言或建议用诊断或治疗患者。您全权负责评估从本版块中获得的信息，以及独立做出治疗决定，并自行承担使用或误用此类信息的后果。");
                break;
            default:
                titleBarLayout.setTitle(getString(R.string.text_consultation_help));
                contentTextView.setText(R.string.text_consultation_serivce_help);
                break;
        }
    }

    /**
     * Empty because the screen loads nothing and has no view model to observe.
     */
    @Override
    public void startObserver() {

    }
}
