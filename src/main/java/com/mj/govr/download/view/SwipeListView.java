/*
 * A ListView whose rows can be dragged left to reveal a view behind them. onInterceptTouchEvent
 * records the down point and the touched row (frontView), scrolls that row back, and takes over
 * the gesture once a leftward move passes the touch slop. onTouchEvent then scrolls the row with
 * the finger, and on release either snaps it open to rightViewWidth or back to 0. The row's tag
 * holds a Boolean for whether it counts as open, while rightViewOpen, isSlidable and
 * scrollDistance carry state from event to event, so both handlers rely on seeing one gesture in
 * order.
 */
package com.mj.govr.download.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

public class SwipeListView extends ListView {

	/**
	 * True after a release left a row open; the next down decides whether to close it.
	 */
	private Boolean rightViewOpen = false;
	private View backView; // 底层View
	private View frontView; // 顶层View

	private float downX;
	private float downY;
	
	private int touchSlop;
	private int downPosition;
	/**
	 * Copied from rightViewWidth on each down handled by onTouchEvent; used on release as the
	 * opening threshold and on the next down as the x bound for closing an open row.
	 */
	private int scrollDistance;
	
	/**
	 * True while a press on a real row may scroll that row; cleared on taps and after each release
	 * that settles a row.
	 */
	private boolean isSlidable;   
	
	private ViewPager viewPager;
	
	public SwipeListView(Context context) {
		super(context);
		initView();
	}
	
	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        isSlidable = false;
	}
	
	public void setViewPager(ViewPager viewPager) {
	    this.viewPager = viewPager;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			if (rightViewOpen) {
				// With a row open, a down left of scrollDistance closes it and is left to the
				// list; downPosition and frontView keep their old values.
				if (downX < scrollDistance) {
					closeItem(frontView);
					rightViewOpen = false;
					isSlidable = true;
                    return false;
				}
			}
			
			downPosition = pointToPosition((int) downX, (int) ev.getY());
			if (downPosition == AdapterView.INVALID_POSITION) {
				isSlidable = false;
				break;
			}
			// pointToPosition gives an adapter position, so the first visible position is
			// subtracted to get the child index.
			frontView = getChildAt(downPosition - getFirstVisiblePosition());
			
			frontView.scrollTo(0, 0); // 回弹到原位
			rightViewOpen = false;
			// The tag is set here so the MOVE branch of onTouchEvent always finds a Boolean to
			// unbox.
			frontView.setTag(true);
			
			isSlidable = true;
			
			break;

		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
            float dx = ev.getX() - downX;
            // Only a leftward move past the slop that is more horizontal than vertical is taken,
            // e.g. dx -30, dy 10 with slop 8; from then on the events go to this list's
            // onTouchEvent.
            if (dx < -touchSlop && 
                    (dx < -dy) && dx < dy && // 横向偏移大于 y
                    Math.abs(dx) > touchSlop && // 横向偏移大于 touchSlop
                    downPosition != AdapterView.INVALID_POSITION &&
                    !rightViewOpen
            		) {
                return true;
            }
            
			break;

		case MotionEvent.ACTION_UP:
            // Open row after a slide: reopen it and send a cancel through onTouchEvent so the list
            // drops its pending press; the cancel keeps the pointer index bits.
            if (rightViewOpen && isSlidable) {
                openItem(frontView);
                MotionEvent cancelEvent = MotionEvent.obtain(ev);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                        (ev.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                onTouchEvent(cancelEvent);
                return false;
            }
			
            // Presses shorter than 200 ms and presses on header or footer rows are never
            // intercepted.
            if (ev.getEventTime() - ev.getDownTime() < 200 || //
                    downPosition < getHeaderViewsCount() || //
                    downPosition >= getCount() - getFooterViewsCount()) {
                return false;
            }
            
			float upY = ev.getY();
			float upX = ev.getX();
			// 没有移动，是点击
			if ((upY - downY >= -touchSlop && upY - downY <= touchSlop) && (upX - downX >= -touchSlop && upX - downX <= touchSlop)){
				return false;
			}
			
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}
	
    /**
     * 判断是否手势操作
     * 
     * @param x1
     * @param y1
     * @return
     */
    private boolean isSwipeGesture(float x1, float y1) {
        // True when |x| is at least |y|, no more than three times it, and past the slop: x 30, y
        // 15 passes; x 50, y 15 fails since 50 > 45.
        float abs_x1 = Math.abs(x1);
        float abs_y1 = Math.abs(y1);
        if (abs_x1 < abs_y1 || abs_x1 > abs_y1 * 3
                || abs_x1 < touchSlop) {
            return false;
        }
        return true;

    }

    private boolean isHorizontalSwipe(float downX) {
        // True for downs in the left 80% of the width; only those let a release settle the row
        // open or closed.
        return downX < getWidth() * 0.8;
    }

    @SuppressLint("HandlerLeak")
    class SlideHandler extends Handler {

        private boolean isOpening;

        View targetView;

        int offset;

        int position;

        SwipeListView listView;

        int step;

        void reset() {
            targetView = null;
            position = AbsListView.INVALID_POSITION;
            offset = 100;
            listView = null;
        }

        @Override
        public void handleMessage(Message msg) {
            step += 2;
            int scroll = msg.what * step;
            if (scroll < listView.getRightViewWidth()) {
                isOpening = true;
                frontView.scrollTo(-scroll, 0);
                Message msg1 = new Message();
                msg1.what = 1;
                sendMessageDelayed(msg1, 10);
                return;
            }

            isOpening = false;
            reset();
        }
    }

    // 关闭某item
    private void closeItem(View frontView) {
        // Restores the full row height, scrolls the row back and tags it closed.
        frontView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        frontView.scrollTo(0, 0);
        frontView.setTag(false);
    }
    
    // 打开某item
    private void openItem(View frontView) {
    	// Opens to a fixed 100 px, whatever rightViewWidth holds.
    	frontView.scrollTo(100, 0);
        frontView.setTag(true);
    }

	public void setRightViewWidth(int rightViewWidth) {
		this.rightViewWidth = rightViewWidth;
	}

	public int getRightViewWidth() {
		return rightViewWidth;
	}
	
	/**
	 * Zero until a down on a row tagged open sets it to 110; a release that snaps a row shut sets
	 * it back to 0.
	 */
	private int rightViewWidth = 0;
	
	public void hiddenRightView() {
		// 缩回去
		closeItem(frontView);
		frontView.setTag(false);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	            switch (event.getAction()) {
	            	case MotionEvent.ACTION_DOWN:
	            		if (frontView != null && Boolean.TRUE.equals(frontView.getTag())) { // backView可见
	            			// A row tagged open makes the reveal width 100 + 10 = 110, which
	            			// scrollDistance then copies for this gesture.
	            			rightViewWidth = 100;
	            			setRightViewWidth(rightViewWidth+10);
	            		}
		            	scrollDistance = getRightViewWidth();
		                break;
		                
	                case MotionEvent.ACTION_MOVE:
	                	if (isSlidable) {
	                		int maxDist = 0;
	                		// maxDist is 0 while the row is tagged open and the finger has moved
	                		// right by no more than rightViewWidth, otherwise -rightViewWidth; the
	                		// row moves only while dist lies between -100 and maxDist.
	                		if ((Boolean) frontView.getTag()) { // backView可见		                			
		                		int offset = (int) (event.getX() - downX);
	                			if (offset <= rightViewWidth) {
	                				maxDist = 0;
	                			}else {
	                				maxDist = -rightViewWidth;
	                			}
	                		}else {
	                			maxDist = -rightViewWidth;
	                		}
	                		float distPlus;
		                	SwipeListView.this.requestDisallowInterceptTouchEvent(true);
	                		float dist = (event.getX() - downX);
		                	distPlus = 0.0f;
		                    // The scrollBy below leaves scrollX at -dist, so the row follows the
		                    // finger: dist -40 with scrollX 10 gives distPlus -30, then
		                    // scrollBy(30) and scrollX 40. Outside the range distPlus stays 0 and
		                    // the row holds still.
		                    if (dist < maxDist && dist > -100) {
		                        distPlus = event.getX() - downX + frontView.getScrollX(); // 移动距离相同
		                    }
		                    frontView.scrollBy((int) -distPlus, 0);
	                    }
	                	
		                break;

	                case MotionEvent.ACTION_UP:
						// a tap (no slide): the list's own click
						if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
							isSlidable = false;
							return super.onTouchEvent(event);
						}
						if (isHorizontalSwipe(downX) && isSlidable) {
			            	// Integer maths: scrollDistance 110 gives 110/5*2 = 44 px; with 0 any
			            	// non-negative scroll opens the row.
			            	if (frontView.getScrollX() >= scrollDistance / 5 * 2) { // 至少拉出2/5才展开
			                	frontView.scrollTo(getRightViewWidth(), 0);
			                	rightViewOpen = true;
			                    frontView.setTag(true);	
			                } else { // 拉不到再回弹到原位置
			                    frontView.scrollTo (0, 0);
			                    closeItem(frontView);
			                    setRightViewWidth(0);
			                	rightViewOpen = false;
			                    frontView.setTag(false);
			                }
			            	requestDisallowInterceptTouchEvent(false);
			            	isSlidable = false;
			            	
		                } else { // 回弹到原位置
		                	// With a row open, or no row touched yet, the event goes straight to
		                	// the list without settling anything.
		                	if((rightViewOpen) || (frontView == null)) {
                    			return super.onTouchEvent(event);
				            }

			            	scrollDistance = getRightViewWidth();
			            	frontView.scrollTo(0, 0);

			                requestDisallowInterceptTouchEvent(false);
			            	
			            	isSlidable = false;
		                }
		                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) { // a sideways drag: the list gets a cancel, not its click
		                	event = MotionEvent.obtain(event);
		                	event.setAction(MotionEvent.ACTION_CANCEL);
		                }
	                // UP falls through to here on purpose, so the event, possibly swapped for a
	                // cancel, reaches super.onTouchEvent below.
	                case MotionEvent.ACTION_CANCEL:
	                	break;
	                default:
	                	// Other actions, such as extra pointers, are consumed here and never reach
	                	// the list.
	                	return true;
	              }
		            return super.onTouchEvent(event);
	         }
}
