/*
 * Extends RecyclerView so that one ScrollRecyclerSection shares its adapter, drawing, touches and
 * scrolling. setAdapter passes the adapter on, draw paints the bar after the list so it sits on
 * top, and each touch is offered to the bar first, reaching RecyclerView only when the bar
 * declines it. The setters write straight into the section's fields and call invalidate, so the
 * next draw uses the new values. Colors are strings read by Color.parseColor, which throws
 * IllegalArgumentException for one it cannot parse.
 */
package dortania.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an alphabetical index bar along its side. The bar shows the sections of an
 * adapter that implements SectionIndexer; touching a letter scrolls to the first row of it.
 */
public class ScrollRecyclerView extends RecyclerView {

    /**
     * Created in the constructor, so it is never null once the view exists.
     */
    public ScrollRecyclerSection mScroller;

    /**
     * The two-argument form is the one used when the view is inflated from layout XML.
     */
    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new ScrollRecyclerSection(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mScroller.setAdapter(adapter);
    }

    @Override
    public void draw(Canvas canvas) {
        // The list is drawn first, so the bar lies over its rows.
        super.draw(canvas);
        mScroller.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting any event that lands on the bar keeps the rows from taking the gesture and
        // routes it to onTouchEvent.
        return mScroller.contains(ev.getX(), ev.getY()) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // The bar gets the event first; RecyclerView scrolling sees only what the bar declines.
        return mScroller.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    /**
     * Scrolls so the given adapter position is at the top.
     */
    void scrollToTop(int position) {
        // scrollToPositionWithOffset with offset 0 puts the row at the very top. Other layout
        // managers only get scrollToPosition, which brings the row into view without fixing where
        // it lands.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    /**
     * In sp.
     */
    public void setIndexTextSize(int size) {
        mScroller.mTextSize = size;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        mScroller.mTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarColor(String color) {
        mScroller.mBarColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarCornerRadius(int radius) {
        mScroller.mCornerRadius = radius;
        invalidate();
    }

    /**
     * A fraction from 0 to 1 of full opacity.
     */
    public void setIndexBarTransparentValue(float value) {
        mScroller.mTransparentValue = value;
        invalidate();
    }

    /**
     * In dp, as is the width below.
     */
    public void setIndexbarMargin(float margin) {
        mScroller.mMargin = margin;
        invalidate();
    }

    public void setIndexbarWidth(float width) {
        mScroller.mWidth = width;
        invalidate();
    }

    /**
     * In dp, added on each side of the preview letter.
     */
    public void setPreviewPadding(int padding) {
        mScroller.mPreviewPadding = padding;
        invalidate();
    }

    public void setPreviewVisibility(boolean visible) {
        mScroller.mPreviewVisible = visible;
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        mScroller.mBarVisible = visible;
        invalidate();
    }

    public void setIndexbarHighLightTextColor(String color) {
        mScroller.mHighlightColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLightTextVisibility(boolean visible) {
        mScroller.mHighlightVisible = visible;
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        mScroller.mStrokeVisible = visible;
        invalidate();
    }

}
