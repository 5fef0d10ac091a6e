package input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;

import java.util.List;

/**
 * 问诊聊天的输入面板：UIKit 的输入面板，带快捷回复按钮与“更多”上的新功能角标
 */
public class InputPanelFactory extends InputPanel {

    public InputPanelFactory(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }
}
