/*
 * Draws a letter index bar on the right edge of its ScrollRecyclerView and turns touches on it
 * into scrolls. setAdapter reads the labels from the adapter when it implements SectionIndexer.
 * contains, onTouchEvent and draw rebuild the bar rectangle from the view's current size before
 * using it, so the bar follows resizes. A touch that starts inside the bar sets mTouching; each
 * DOWN or MOVE maps its y to a section, stores it in mCurrentSection and asks the view to scroll.
 * draw reads that shared state to highlight the letter and to show a centred preview while the
 * finger is down.
 */
package dortania.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The index bar of a ScrollRecyclerView: its letters (mSections, read from mIndexer), how it is
 * drawn, and the touches on it. Sizes are in dp and sp and converted with the display density.
 */
public class ScrollRecyclerSection {

    /**
     * Null whenever the adapter is not a SectionIndexer; every drawing and touch path checks it
     * first. getSections must return a String[], or the cast in setAdapter throws
     * ClassCastException.
     */
    public String[] mSections;

    /**
     * Set together with mSections in setAdapter, so it is non-null whenever mSections is.
     */
    public SectionIndexer mIndexer;

    final ScrollRecyclerView mView;

    /**
     * In sp; draw multiplies it by scaledDensity.
     */
    int mTextSize = 12;
    int mTextColor = Color.GRAY;
    int mBarColor = Color.BLACK;
    /**
     * In dp, as are mMargin, mWidth and mPreviewPadding.
     */
    int mCornerRadius = 5;
    /**
     * A fraction of full opacity: 0.6 becomes alpha 153 in draw.
     */
    float mTransparentValue = 0.6f;
    float mMargin = 5;
    float mWidth = 20;
    int mPreviewPadding = 5;
    boolean mPreviewVisible = true;
    boolean mBarVisible = true;
    int mHighlightColor = Color.BLUE;
    boolean mHighlightVisible = false;
    boolean mStrokeVisible = true;

    /**
     * -1 until the first touch on the bar; the preview needs a value of at least 0.
     */
    int mCurrentSection = -1;
    /**
     * True from a DOWN inside the bar until UP or CANCEL; MOVE events only scroll while it holds.
     */
    boolean mTouching;
    /**
     * Reused by every draw; its style, color, alpha and text size are reset there before each use.
     */
    final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF mBar = new RectF();

    ScrollRecyclerSection(ScrollRecyclerView view) {
        mView = view;
    }

    void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter instanceof SectionIndexer) {
            mIndexer = (SectionIndexer) adapter;
            mSections = (String[]) mIndexer.getSections();
        } else {
            mIndexer = null;
            mSections = null;
        }
    }

    private float density() {
        return mView.getResources().getDisplayMetrics().density;
    }

    /**
     * Example: width 1080, density 3, margin 5 and width 20 give right 1065, left 1005 and top 15,
     * with the bottom 15 px above the view's bottom.
     */
    private void layoutBar() {
        float d = density();
        float right = mView.getWidth() - mMargin * d;
        mBar.set(right - mWidth * d, mMargin * d, right, mView.getHeight() - mMargin * d);
    }

    /**
     * Also lays out mBar, which the later sectionAt calls of the same gesture rely on; a hidden or
     * empty bar takes no touches, so they reach the list.
     */
    boolean contains(float x, float y) {
        if (!mBarVisible || mSections == null || mSections.length == 0) {
            return false;
        }
        layoutBar();
        return mBar.contains(x, y);
    }

    /**
     * Maps y proportionally onto the letters. Example: bar height 300, 26 letters, y 150 below the
     * top gives 150*26/300 = 13. The clamp keeps a finger dragged above or below the bar on the
     * first or last letter.
     */
    private int sectionAt(float y) {
        int index = (int) ((y - mBar.top) * mSections.length / mBar.height());
        return Math.max(0, Math.min(mSections.length - 1, index));
    }

    /**
     * Returns true only for events the bar consumes, so the view can hand the rest to
     * RecyclerView.
     */
    boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!contains(ev.getX(), ev.getY())) {
                    return false;
                }
                mTouching = true;
                scrollTo(sectionAt(ev.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    scrollTo(sectionAt(ev.getY()));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouching) {
                    mTouching = false;
                    // Redraws so the preview disappears once the finger lifts.
                    mView.invalidate();
                    return true;
                }
                return false;
            default:
                // Other actions of a gesture the bar owns are also consumed.
                return mTouching;
        }
    }

    private void scrollTo(int section) {
        mCurrentSection = section;
        // The indexer gives the adapter position of the section's first row; the view places that
        // row at the top.
        mView.scrollToTop(mIndexer.getPositionForSection(section));
        mView.invalidate();
    }

    void draw(Canvas canvas) {
        if (!mBarVisible || mSections == null || mSections.length == 0) {
            return;
        }
        float d = density();
        layoutBar();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBarColor);
        // setColor also resets alpha, so the transparency must be applied after it.
        mPaint.setAlpha((int) (255 * mTransparentValue));
        canvas.drawRoundRect(mBar, mCornerRadius * d, mCornerRadius * d, mPaint);
        if (mStrokeVisible) {
            mPaint.setStyle(Paint.Style.STROKE);
            // Full opacity again, because setColor resets the alpha applied above.
            mPaint.setColor(Color.GRAY);
            canvas.drawRoundRect(mBar, mCornerRadius * d, mCornerRadius * d, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        float scaled = mView.getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextSize(mTextSize * scaled);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Each letter gets an equal slice of the bar's height.
        float step = mBar.height() / mSections.length;
        for (int i = 0; i < mSections.length; i++) {
            boolean highlight = mHighlightVisible && i == mCurrentSection;
            mPaint.setColor(highlight ? mHighlightColor : mTextColor);
            // Centres the text vertically in its slice; ascent is negative. Example: step 20,
            // ascent -11, descent 3 put the baseline (20 + 11 - 3) / 2 = 14 px below the slice
            // top.
            float y = mBar.top + step * i + (step - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(mSections[i], mBar.centerX(), y, mPaint);
        }
        if (mPreviewVisible && mTouching && mCurrentSection >= 0) {
            // A square twice the text height plus padding on each side: 12 sp at scaledDensity 3
            // is 36 px, giving 72 + 5*3*2 = 102 px.
            float size = mPaint.getTextSize() * 2 + mPreviewPadding * d * 2;
            float cx = mView.getWidth() / 2f;
            float cy = mView.getHeight() / 2f;
            mPaint.setColor(Color.BLACK);
            mPaint.setAlpha(160);
            canvas.drawRoundRect(new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2), 8 * d, 8 * d, mPaint);
            mPaint.setColor(Color.WHITE);
            // The preview letter is drawn at double size; the next draw resets the size.
            mPaint.setTextSize(mTextSize * scaled * 2);
            canvas.drawText(mSections[mCurrentSection], cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

}
