/*
 * Stand-in for com.rd.PageIndicatorView (the PageIndicatorView library, not served on Maven Central).
 * The app only places it in layouts (ActivityUpgradeBinding, ActivityWalkthroughBinding,
 * activity_pager_dialog_tutorial) and shows or hides it; it takes no attributes. It draws one dot per
 * page of the first ViewPager found beside it (in its parent, or higher up), the current page filled.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private static final float DOT_RADIUS_DP = 4f;
    private static final float DOT_SPACING_DP = 8f;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, which reads its piv_ attributes (count, radius, padding, colours,
     * animation type, linked ViewPager) from the attribute set, this stub passes the set only to
     * View and always draws 4dp dots, 8dp apart, in these two fixed colours.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedPaint.setColor(Color.parseColor("#3F51B5"));
        unselectedPaint.setColor(Color.parseColor("#C5CAE9"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null) {
            viewPager = findViewPager();
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(this);
                selection = viewPager.getCurrentItem();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    private ViewPager findViewPager() {
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            ViewPager found = findViewPagerIn((ViewGroup) parent);
            if (found != null) {
                return found;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private static ViewPager findViewPagerIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager found = findViewPagerIn((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(getCount(), 1);
        float radius = dp(DOT_RADIUS_DP);
        int width = (int) (count * 2 * radius + (count - 1) * dp(DOT_SPACING_DP)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float radius = dp(DOT_RADIUS_DP);
        float step = 2 * radius + dp(DOT_SPACING_DP);
        float total = count * 2 * radius + (count - 1) * dp(DOT_SPACING_DP);
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * step, y, radius, i == selection ? selectedPaint : unselectedPaint);
        }
    }

    /**
     * This stub leaves this empty, so the filled dot only jumps when a page is selected; the
     * library can animate the selection while the pager is being dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
