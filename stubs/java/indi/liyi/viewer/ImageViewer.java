package indi.liyi.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image viewer ({@code indi.liyi.viewer.ImageViewer}), a library no registry here serves: a
 * full-screen pager of images. It is configured with the image data and an {@link ImageLoader}, and opened at a
 * position with {@link #watch(int)}. A tap on an image closes it unless the item-click listener consumes the tap;
 * when draggable, an image dragged up or down far enough closes it too, and a shorter drag puts the image back.
 * The browse-status listener hears the opening and closing ({@link #STATUS_COMPLETE_CLOSE} once closed), the
 * drag-status listener the drag ({@link #STATUS_COMPLETE_EXIT} once a drag closed it).
 */
public class ImageViewer extends FrameLayout {

    public static final int STATUS_BEGIN_OPEN = 1;
    public static final int STATUS_COMPLETE_OPEN = 2;
    public static final int STATUS_BEGIN_DRAG = 3;
    public static final int STATUS_DRAGGING = 4;
    public static final int STATUS_COMPLETE_EXIT = 5;
    public static final int STATUS_COMPLETE_REBACK = 6;
    public static final int STATUS_BEGIN_CLOSE = 7;
    public static final int STATUS_COMPLETE_CLOSE = 8;

    private static final long ANIM_DURATION = 200;

    public interface OnBrowseStatusListener {
        void onBrowseStatus(int status);
    }

    public interface OnDragStatusListener {
        void onDragStatus(int status);
    }

    public interface OnItemChangedListener {
        void onItemChanged(int position, ImageItemView view);
    }

    public interface OnItemClickListener {
        /** @return true when the tap is handled here, so the viewer stays open */
        boolean onItemClick(int position, ImageItemView view);
    }

    private final ViewPager pager;
    private final TextView indexView;
    private final List<Object> data = new ArrayList<>();
    private final SparseArray<ImageItemView> items = new SparseArray<>();
    private final int touchSlop;

    private ImageLoader imageLoader;
    private ProgressUI progressUI;
    private boolean playEnterAnim;
    private boolean playExitAnim;
    private boolean showIndex;
    private boolean draggable;
    private OnBrowseStatusListener browseStatusListener;
    private OnDragStatusListener dragStatusListener;
    private OnItemChangedListener itemChangedListener;
    private OnItemClickListener itemClickListener;

    private float downX;
    private float downY;
    private boolean dragging;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new ItemAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
                if (itemChangedListener != null) {
                    itemChangedListener.onItemChanged(position, items.get(position));
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(context);
        indexView.setTextColor(0xFFFFFFFF);
        indexView.setVisibility(GONE);
        LayoutParams indexParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        addView(indexView, indexParams);
        setVisibility(GONE);
    }

    /** true: the viewer also covers the status bar; false: it stays below it. */
    public ImageViewer overlayStatusBar(boolean overlay) {
        setFitsSystemWindows(!overlay);
        return this;
    }

    public ImageViewer imageData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        pager.getAdapter().notifyDataSetChanged();
        updateIndex();
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewer loadProgressUI(ProgressUI progressUI) {
        this.progressUI = progressUI;
        return this;
    }

    public ImageViewer playEnterAnim(boolean play) {
        this.playEnterAnim = play;
        return this;
    }

    public ImageViewer playExitAnim(boolean play) {
        this.playExitAnim = play;
        return this;
    }

    public ImageViewer showIndex(boolean show) {
        this.showIndex = show;
        updateIndex();
        return this;
    }

    public ImageViewer draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public void setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        this.browseStatusListener = listener;
    }

    public void setOnDragStatusListener(OnDragStatusListener listener) {
        this.dragStatusListener = listener;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.itemChangedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Opens the viewer at {@code position} of the image data. */
    public void watch(int position) {
        if (data.isEmpty()) {
            return;
        }
        pager.setCurrentItem(Math.max(0, Math.min(position, data.size() - 1)), false);
        updateIndex();
        browseStatus(STATUS_BEGIN_OPEN);
        setVisibility(VISIBLE);
        if (playEnterAnim) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(ANIM_DURATION).withEndAction(() -> browseStatus(STATUS_COMPLETE_OPEN));
        } else {
            setAlpha(1f);
            browseStatus(STATUS_COMPLETE_OPEN);
        }
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public ImageItemView getCurrentItem() {
        return items.get(pager.getCurrentItem());
    }

    public List<Object> getViewData() {
        return data;
    }

    private void close() {
        browseStatus(STATUS_BEGIN_CLOSE);
        if (playExitAnim) {
            animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(this::closed);
        } else {
            closed();
        }
    }

    private void closed() {
        setVisibility(GONE);
        browseStatus(STATUS_COMPLETE_CLOSE);
    }

    private void browseStatus(int status) {
        if (browseStatusListener != null) {
            browseStatusListener.onBrowseStatus(status);
        }
    }

    private void dragStatus(int status) {
        if (dragStatusListener != null) {
            dragStatusListener.onDragStatus(status);
        }
    }

    private void updateIndex() {
        if (showIndex && !data.isEmpty()) {
            indexView.setText((pager.getCurrentItem() + 1) + "/" + data.size());
            indexView.setVisibility(VISIBLE);
        } else {
            indexView.setVisibility(GONE);
        }
    }

    private void onItemTapped(int position) {
        if (itemClickListener != null && itemClickListener.onItemClick(position, items.get(position))) {
            return;
        }
        close();
    }

    // ---- drag to close

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!draggable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dy > touchSlop && dy > dx) {
                    dragging = true;
                    dragStatus(STATUS_BEGIN_DRAG);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        ImageItemView item = getCurrentItem();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (item != null) {
                    item.setTranslationY(dy);
                }
                dragStatus(STATUS_DRAGGING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (item != null) {
                    item.setTranslationY(0f);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > getHeight() / 6f) {
                    setVisibility(GONE);
                    dragStatus(STATUS_COMPLETE_EXIT);
                } else {
                    dragStatus(STATUS_COMPLETE_REBACK);
                }
                return true;
            default:
                return true;
        }
    }

    private class ItemAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageItemView item = new ImageItemView(container.getContext());
            item.getImageView().setOnClickListener(v -> onItemTapped(position));
            container.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            items.put(position, item);
            if (imageLoader != null) {
                item.showProgress(progressUI);
                imageLoader.displayImage(data.get(position), item.getImageView(), new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoadSucceed() {
                        item.hideProgress();
                    }

                    @Override
                    public void onLoadFailed() {
                        item.hideProgress();
                    }
                });
            }
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (items.get(position) == object) {
                items.remove(position);
            }
        }
    }
}
