package com.mj.govr.local.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.ali.fixHelper;

/**
 * 下拉刷新的ListView
 *
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	private float lastY;
	private Scroller scroller;

	private OnScrollListener scrollListener;

	private IXListViewListener listener;

	private boolean pullRefreshing = false;
	private XListViewHeader headerView;
	private RelativeLayout headerContent;
	private int headerHeight;

	private boolean enablePullRefresh;

	private boolean pullLoading = false;
	private XListViewFooter footerView;
	private boolean footerReady = false;
	private boolean enablePullLoad;
	private int totalItemCount;
	private int lastTotalItemCount;

	static {
		fixHelper.fixfunc(new int[]{9405, 9406, 9407, 9408, 9409, 9410, 9411, 9412, 9413, 9414, 9415, 9416, 9417, 9418,
				9419, 9420, 9421, 9422, 9423, 9424, 9425, 9426, 9427});
	}

	public XListView(Context context) {
		super(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private native void initWithContext(Context context);

	@Override
	public native void setAdapter(ListAdapter adapter);

	/**
	 * 启用或禁止下拉刷新
	 */
	public native void setPullRefreshEnable(boolean enable);

	/**
	 * 启用或禁止加载更多
	 */
	public native void setPullLoadEnable(boolean enable);

	/**
	 * 通知下拉刷新完成
	 */
	public native void stopRefresh();

	/**
	 * 通知加载更多完成
	 */
	public native void stopLoadMore();

	public native void setXListViewListener(IXListViewListener l);

	@Override
	public native void computeScroll();

	@Override
    public native void setOnScrollListener(OnScrollListener l);

	@Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

	@Override
	public native void onScrollStateChanged(AbsListView view, int scrollState);

	@Override
	public native boolean onTouchEvent(MotionEvent ev);

    private native void startLoadMore();

    private native void resetFooterHeight();

    /**
     * 显示头部刷新视图
     */
    public native void showHeaderView();

    /**
     * 重置头部刷新视图的高度
     */
    public native void resetHeaderHeight();

	public native void updateHeaderHeight(float delta);
	
    private native void updateFooterHeight(float delta);

    public native void invokeOnScrolling();

	public interface OnXScrollListener extends OnScrollListener {
		public void onXScrolling(View view);
	}

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}
