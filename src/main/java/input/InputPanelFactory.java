/*
 * Subclasses the UI library's InputPanel and adds nothing: the constructor passes the container,
 * view and action list straight through.
 */
package input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;

import java.util.List;

/**
 * 问诊聊天的输入栏：UI 库的输入栏（文字、更多操作、常用语按钮和“新”标记）
 */
public class InputPanelFactory extends InputPanel {

    public InputPanelFactory(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }
}
