package cn.com.galrelio.onlinehospital.common.adapter;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;

/**
 * List adapter whose rows are data-binding layouts with an {@code item} variable: each row gets its
 * item bound and the bindings run at once.
 */
public class CommonBindAdapter<T> extends BaseBindAdapter<T> {

    /**
     * 45: id of the row layouts' {@code item} variable (BR.item).
     */
    private static final int ITEM_VARIABLE_ID = 45;

    public CommonBindAdapter(int layoutResId) {
        super(layoutResId, ITEM_VARIABLE_ID);
    }
}
