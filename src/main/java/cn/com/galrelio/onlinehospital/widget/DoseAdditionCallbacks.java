package cn.com.galrelio.onlinehospital.widget;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods;

/**
 * Empty default implementations of the DoseAdditionView listener callbacks.
 */
public abstract class DoseAdditionCallbacks {
    /**
     * 添加
     */
    public static void onDoseAdded(DoseAdditionView.DoseListener listener, DoseAdditionView doseAdditionView, Goods item) {
    }

    /**
     * 删除
     */
    public static void onDoseRemoved(DoseAdditionView.DoseListener listener, DoseAdditionView doseAdditionView) {
    }

    /**
     * 数量发生变化
     *
     * @param item  商品
     * @param count 当前的数量
     */
    public static void onDoseCountChanged(DoseAdditionView.DoseListener listener, Goods item, int count) {
    }
}
