/*
 * Screen for choosing which columns of the saved channel are subscribed. Two grids show the
 * subscribed items, which can be dragged, and the unsubscribed ones. Tapping an item copies it
 * into the other grid's adapter and animates a snapshot of it. While the animating flag is set,
 * new moves are ignored. On pause, if the subscribed adapter reports itself dirty, the merged
 * column list is written to every stored channel, and finish returns RESULT_OK on the same
 * condition.
 */
package com.norvania.mobile.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.ColumnAdapter;
import com.norvania.mobile.adapter.ColumnListAdapter;
import com.norvania.mobile.models.Channel;
import com.norvania.mobile.models.Column;
import com.norvania.mobile.utils.ChannelStore;
import com.norvania.mobile.views.ChannelGridView;
import com.norvania.mobile.views.DragGrid;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_column_edit)
public class ChannelEditActivity extends BaseActivity {
    @ViewById(R.id.gridview_select)
    DragGrid dragGrid;
    @ViewById(R.id.gridview_unselect)
    ChannelGridView channelGrid;


    ColumnAdapter subscribedAdapter;
    ColumnListAdapter unsubscribedAdapter;

    boolean animating;

    @AfterViews
    void initGrids() {
        subscribedAdapter = new ColumnAdapter();
        unsubscribedAdapter = new ColumnListAdapter();

        dragGrid.setAdapter(subscribedAdapter);
        channelGrid.setAdapter(unsubscribedAdapter);

        dragGrid.setOnItemClickListener(createDragGridClickListener());
        channelGrid.setOnItemClickListener(createChannelGridClickListener());

        loadChannelColumns();
    }

    /**
     * Does nothing when no channel or no columns are stored, leaving both grids empty. Items are
     * split by isSubscribe and keep their stored order within each grid.
     */
    void loadChannelColumns() {
        // 加载本地保存的Channel信息
        Channel channel = ChannelStore.loadChannel(this);
        if (channel != null && channel.columns != null && channel.columns.size() > 0) {
            List<Column> subscribedList = new ArrayList<>();
            List<Column> unsubscribeList = new ArrayList<>();

            // 分类过滤出已订阅与未订阅
            for (int i = 0; i < channel.columns.size(); i++) {
                Column item = channel.columns.get(i);
                if (item.isSubscribe) {
                    subscribedList.add(item);
                } else {
                    unsubscribeList.add(item);
                }
            }

            // 更新显示到GridView
            subscribedAdapter.setItems(subscribedList);
            unsubscribedAdapter.setItems(unsubscribeList);
        }
    }
    /**
     * Every stored channel gets the same column set. collectColumns runs once per channel, so each
     * gets its own list, although all the lists share the same Column objects.
     */
    void saveChannelColumns() {
        // 加载本地Channel数据
        ArrayList<Channel> channels = ChannelStore.loadChannels(this);
        if (channels != null) {
            // 更新每个Channel
            for (Channel channel : channels) {
                if (channel != null) {
                    channel.columns = collectColumns();
                }
            }

            // 保存到本地
            ChannelStore.saveChannels(this, channels);
        }
    }

    /**
     * Rewrites isSubscribe from the grid each item now sits in, so moved items get their flag
     * updated here. Subscribed items come first, in grid order. Example: grids [A, B] and [C]
     * yield [A true, B true, C false].
     */
    ArrayList<Column> collectColumns() {
        ArrayList<Column> collected = new ArrayList<>();

        // 添加已订阅
        List<Column> subscribed = subscribedAdapter.getItems();
        for (Column item : subscribed) {
            item.isSubscribe = true;
            collected.add(item);
        }

        // 添加未订阅
        List<Column> unsubscribed = unsubscribedAdapter.getItems();
        for (Column item : unsubscribed) {
            item.isSubscribe = false;
            collected.add(item);
        }

        return collected;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saving depends only on the subscribed adapter's dirty flag; changes in the unsubscribed
        // grid alone do not trigger it.
        if (subscribedAdapter.isDirty()) {
            saveChannelColumns();
        }
    }

    @Override
    public void finish() {
        // 如果已订阅栏目发生变化则返回成功结果
        setResult(subscribedAdapter.isDirty() ? RESULT_OK : RESULT_CANCELED);

        super.finish();
    }

    @Click(R.id.back)
    @Override
    public void onCloseClick() {
        finish();
    }

    AdapterView.OnItemClickListener createDragGridClickListener() {
        return new ChannelItemClickListener(this);
    }

    AdapterView.OnItemClickListener createChannelGridClickListener() {
        return new ChannelSwapClickListener(this);
    }

    /**
     * The snapshot and start position are taken before the item is added to the target adapter.
     * The source item is not removed in this method. The rest of the move runs in
     * ChannelMoveRunnable 50 ms later, through a Handler on the calling thread's looper.
     */
    void moveItemToOtherGrid(View view, int position, final GridView from, final GridView to) {
        // 移动过程中禁止操作
        if (animating) {
            return;
        }

        // 快照保存View的信息
        final ImageView viewForAni = captureViewImage(view);
        if (viewForAni == null) {
            return;
        }

        // 保存View的初始位置坐标
        final int[] fromLocation = new int[2];
        view.getLocationInWindow(fromLocation);

        // 获取 数据源
        final Column item = (Column) from.getAdapter().getItem(position);

        // 将View添加到另一个Grid的数据源
        if (from == dragGrid) {
            unsubscribedAdapter.setShowLast(false);
            unsubscribedAdapter.addItem(item);
        } else {
            subscribedAdapter.setShowLast(false);
            subscribedAdapter.addItem(item);
        }

        // 延时处理
        Handler handler = new Handler();
        handler.postDelayed(new ChannelMoveRunnable(this, to, viewForAni, fromLocation, item, from, position), 50);
    }

    /**
     * The view is placed in a full-window layer at its own window position by margins.
     * TranslateAnimation values are offsets from that laid-out position, run over 300 ms. The
     * listener receives the layer, the view and the source grid for the rest of the move.
     */
    void animateItemMove(View view, final int[] fromLocation, int[] toLocation, Column item, final GridView sourceGrid) {
        // 将view缓存设置给animView
        final int[] cacheLocation = new int[2];
        view.getLocationInWindow(cacheLocation);
        ViewGroup layer = createAnimationLayer();
        View animView = addFloatingView(layer, view, cacheLocation);

        TranslateAnimation anim = new TranslateAnimation(fromLocation[0], toLocation[0], fromLocation[1], toLocation[1]);
        anim.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        // fillAfter false means the view does not keep the end position after the animation
        // finishes.
        set.setFillAfter(false);
        set.addAnimation(anim);
        animView.startAnimation(set);
        set.setAnimationListener(new ChannelAnimationListener(this, layer, animView, sourceGrid));
    }

    /**
     * Each call adds a new MATCH_PARENT layer to the decor view, and it stays there until
     * something removes it.
     */
    ViewGroup createAnimationLayer() {
        ViewGroup layer = new LinearLayout(this);
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        layer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(layer);

        return layer;
    }

    /**
     * The cache is cleared first so a fresh image is captured. It is copied into a new bitmap
     * because disabling the drawing cache releases the cached bitmap.
     */
    ImageView captureViewImage(View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);

        return imageView;
    }

    /**
     * The view must have no parent yet, or addView throws. The margins equal the given window
     * coordinates because the layer fills the decor view from its origin.
     */
    View addFloatingView(ViewGroup parent, View view, int[] cacheViewLocation) {
        int x = cacheViewLocation[0];
        int y = cacheViewLocation[1];

        parent.addView(view);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);

        return view;
    }
}
