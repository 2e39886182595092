/*
 * A ListView where dragging down past the first row opens a header that can start a refresh, and
 * dragging up past the last row grows a footer margin that can start a load. onTouchEvent divides
 * each move's vertical distance by OFFSET_RADIO and applies it to the header height or the footer
 * bottom margin. On release it either fires the IXListViewListener callback or animates back
 * through the shared Scroller, which computeScroll steps frame by frame, with scrollBack telling
 * it which view to move. pullRefreshing and pullLoading block new triggers until the caller calls
 * stopRefresh or stopLoadMore.
 */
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
import com.mj.govr.R;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

/**
 * 下拉刷新的ListView
 *
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Raw Y of the previous touch event; -1 means no gesture is under way, so the next event
	 * reseeds it.
	 */
	private float lastY;
	private Scroller scroller;

	private OnScrollListener scrollListener;

	private IXListViewListener listener;

	private boolean pullRefreshing = false;
	private XListViewHeader headerView;
	private RelativeLayout headerContent;
	/**
	 * Height of the header content, captured once after the first layout; pulling past it arms a
	 * refresh, and a refreshing header rests at this height.
	 */
	private int headerHeight;

	private boolean enablePullRefresh;

	private boolean pullLoading = false;
	private XListViewFooter footerView;
	private boolean footerReady = false;
	private boolean enablePullLoad;
	/**
	 * Item count from the latest onScroll, compared with the last visible position to tell whether
	 * the list end is on screen.
	 */
	private int totalItemCount;
	private int lastTotalItemCount;
	private TextView mHeaderTimeView;
	/**
	 * SCROLLBACK_HEADER or SCROLLBACK_FOOTER, set just before each Scroller animation so
	 * computeScroll knows which view to move.
	 */
	private int scrollBack;
	/**
	 * PULL_LOAD_MORE_DELTA is the footer bottom margin past which a release starts loading;
	 * SCROLL_DURATION is the spring-back time in milliseconds.
	 */
	private static final int SCROLLBACK_HEADER = 0, SCROLLBACK_FOOTER = 1, SCROLL_DURATION = 400, PULL_LOAD_MORE_DELTA = 50;
	/**
	 * Finger travel is divided by this, so a 90 px drag moves the header or footer by 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * Run from the layout listener after layout: it stores the header content height and
	 * unregisters the listener so the measurement happens once.
	 */
	static void access$000(XListView v, ViewTreeObserver.OnGlobalLayoutListener l) {
		v.headerHeight = v.headerContent.getHeight();
		v.getViewTreeObserver().removeOnGlobalLayoutListener(l);
	}

	/**
	 * Lets the footer click listener start a load the same way a pull does.
	 */
	static void access$100(XListView v) {
		v.startLoadMore();
	}

	static {
		fixHelper.fixfunc(new int[]{9405, 9406, 9407, 9408, 9409, 9410, 9411, 9412, 9413, 9414, 9415, 9416, 9417, 9418,
				9419, 9420, 9421, 9422, 9423, 9424, 9425, 9426, 9427});
	}

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		lastY = -1;
		scroller = new Scroller(context, new DecelerateInterpolator());
		// Registered through super so that the overriding setOnScrollListener below can keep the
		// caller's listener apart and forward to it. Pull refresh starts enabled and load more
		// disabled.
		super.setOnScrollListener(this);
		headerView = new XListViewHeader(context);
		headerContent = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
		mHeaderTimeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		addHeaderView(headerView);
		footerView = new XListViewFooter(context);
		setPullRefreshEnable(true);
		setPullLoadEnable(false);
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(new XListViewLayoutListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, on the first setAdapter call, so later adapter changes do not
		// add it again.
		if (!footerReady) {
			footerReady = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	/**
	 * 启用或禁止下拉刷新
	 */
	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// INVISIBLE rather than GONE, so the header content keeps its place in the layout.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 启用或禁止加载更多
	 */
	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (!enable) {
			footerView.hide();
			footerView.setOnClickListener(null);
		} else {
			// Enabling clears any stale loading flag, resets the footer to normal and makes a
			// footer tap start a load.
			pullLoading = false;
			footerView.show();
			footerView.setState(XListViewFooter.STATE_NORMAL);
			footerView.setOnClickListener(new XListViewClickListener(this));
		}
	}

	/**
	 * 通知下拉刷新完成
	 */
	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
			// With pullRefreshing now false, the reset animates the header to 0.
			resetHeaderHeight();
		}
	}

	/**
	 * 通知加载更多完成
	 */
	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			footerView.setState(XListViewFooter.STATE_NORMAL);
		}
	}

	public void setXListViewListener(IXListViewListener l) {
		listener = l;
	}

	@Override
	public void computeScroll() {
		// While the Scroller runs, each frame applies its current Y to the header height or the
		// footer margin, as scrollBack says, and requests another frame.
		if (scroller.computeScrollOffset()) {
			if (scrollBack == SCROLLBACK_HEADER) {
				headerView.setVisiableHeight(scroller.getCurrY());
			} else {
				footerView.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}

	@Override
    public void setOnScrollListener(OnScrollListener l) {
		// Only the caller's listener is stored; the list's real listener stays this view, which
		// forwards every event.
		scrollListener = l;
	}

	@Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Seeds lastY when a gesture reaches here without an ACTION_DOWN first.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// At the top, a downward drag, or any drag while the header is already open, resizes
			// the header; a deltaY of 36 grows it by 20.
			if (getFirstVisiblePosition() == 0 && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RADIO);
				invokeOnScrolling();
			} else if (getLastVisiblePosition() == totalItemCount - 1 && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
				// Negated because an upward drag has a negative deltaY but should grow the footer
				// margin.
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		// Up, cancel and every other action end the gesture: lastY is cleared, then the visible
		// end decides whether a refresh or a load starts before the view springs back.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (enablePullRefresh && !pullRefreshing && headerView.getVisiableHeight() > headerHeight) {
					pullRefreshing = true;
					headerView.setState(XListViewHeader.STATE_REFRESHING);
					if (listener != null) {
						listener.onRefresh();
					}
				}
				// Runs whether or not a refresh started, so the header settles at headerHeight
				// while refreshing and at 0 otherwise.
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				if (enablePullLoad && !pullLoading && footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooterHeight();
			}
		}
		// The base class still handles the event, so normal list scrolling keeps working.
		return super.onTouchEvent(ev);
	}

    private void startLoadMore() {
		pullLoading = true;
		footerView.setState(XListViewFooter.STATE_LOADING);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

    private void resetFooterHeight() {
		int bottomMargin = footerView.getBottomMargin();
		if (bottomMargin > 0) {
			scrollBack = SCROLLBACK_FOOTER;
			// Animates the margin from its value to 0; a margin of 80 gives a change of -80 over
			// SCROLL_DURATION.
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			invalidate();
		}
	}

    /**
     * 显示头部刷新视图
     */
    public void showHeaderView() {
		// Opens the header at full height and marks it refreshing; onRefresh is not called here.
		headerView.setVisiableHeight(headerHeight);
		pullRefreshing = true;
		headerView.setState(XListViewHeader.STATE_REFRESHING);
	}

    /**
     * 重置头部刷新视图的高度
     */
    public void resetHeaderHeight() {
		int height = headerView.getVisiableHeight();
		// No animation when the header is closed, or while refreshing when it is not pulled past
		// full height. With headerHeight 100 and a refreshing height of 160, it animates by -60 to
		// 100.
		if (height == 0 || (pullRefreshing && height <= headerHeight)) {
			return;
		}
		int finalHeight = pullRefreshing ? headerHeight : 0;
		scrollBack = SCROLLBACK_HEADER;
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	public void updateHeaderHeight(float delta) {
		// The fractional part of delta is dropped before it is added to the current height.
		headerView.setVisiableHeight((int) delta + headerView.getVisiableHeight());
		if (enablePullRefresh && !pullRefreshing) {
			headerView.setState(headerView.getVisiableHeight() > headerHeight ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
		}
		// Keeps the first row selected while the header grows.
		setSelection(0);
	}
	
    private void updateFooterHeight(float delta) {
		// The state is judged on the new margin: a new margin of 60 against the limit of 50 shows
		// READY.
		int height = footerView.getBottomMargin() + (int) delta;
		if (enablePullLoad && !pullLoading) {
			footerView.setState(height > PULL_LOAD_MORE_DELTA ? XListViewFooter.STATE_READY : XListViewFooter.STATE_NORMAL);
		}
		footerView.setBottomMargin(height);
	}

    public void invokeOnScrolling() {
		// Only a listener that also implements OnXScrollListener hears about header and footer
		// movement.
		if (scrollListener instanceof OnXScrollListener) {
			((OnXScrollListener) scrollListener).onXScrolling(this);
		}
	}

	public interface OnXScrollListener extends OnScrollListener {
		public void onXScrolling(View view);
	}

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}
