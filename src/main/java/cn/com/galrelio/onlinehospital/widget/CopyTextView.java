/*
 * Text view that copies a separately set string to the clipboard when tapped and confirms it with
 * a toast. Clicks are turned into an RxJava stream that keeps only the first click of each 800 ms
 * window. The clipboard service is looked up when the view is attached and released when it is
 * detached.
 */
package cn.com.galrelio.onlinehospital.widget;

import io.reactivex.rxjava3.core.Observable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

import app.binding.ClickObservable;
import app.binding.SingleClickListener;

import app.util.ToastHelper2;

public class CopyTextView extends AppCompatTextView {
    /**
     * The copied value, independent of the text shown; set through setCopyText.
     */
    public String copyText;

    public ClipboardManager clipboardManager;
    public CopyTextView(@NonNull Context context) {
        this(context, null);
    }

    public CopyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // throttleFirst keeps the first click and drops others for 800 ms: clicks at 0, 300 and
        // 900 ms copy at 0 and 900.
        Observable.create(new ClickObservable(this))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new SingleClickListener(){
                    @Override
                    public void onSingleClick(View v) {
                        // 拷贝内容
                        ClipData clipData = ClipData.newPlainText(getClass().getName(), copyText);
                        clipboardManager.setPrimaryClip(clipData);
                        ToastHelper2.getInstance().showShortToast("复制成功");
                    }
                });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clipboardManager = null;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }
}
