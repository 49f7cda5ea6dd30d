// Stand-in for GuideView, written from this app's calls; the overlay of one guide step.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * show(activity) lays a dimmed layer over the activity's content with a clear hole over the
 * target and the components placed around it, inside the layer; a tap anywhere on it dismisses it.
 * The hole follows the target wherever it is laid out, also when the step is shown before that.
 */
public class Guide {

    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mask = new MaskView(activity, config);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            if (view != null) {
                mask.addComponent(view, component);
            }
        }
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.visibilityListener != null) {
            config.visibilityListener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (config.visibilityListener != null) {
            config.visibilityListener.onDismiss();
        }
    }

    /** The target's bounds in the given view's coordinates, grown by the paddings. */
    private Rect targetRect(View content) {
        Rect rect = new Rect();
        View target = config.targetView;
        if (target == null) {
            return rect;
        }
        int[] targetLoc = new int[2];
        int[] contentLoc = new int[2];
        target.getLocationInWindow(targetLoc);
        content.getLocationInWindow(contentLoc);
        rect.left = targetLoc[0] - contentLoc[0] - config.paddingLeft;
        rect.top = targetLoc[1] - contentLoc[1] - config.paddingTop;
        rect.right = targetLoc[0] - contentLoc[0] + target.getWidth() + config.paddingRight;
        rect.bottom = targetLoc[1] - contentLoc[1] + target.getHeight() + config.paddingBottom;
        return rect;
    }

    /** Dimmed layer with the highlight hole; its children are the components' views. */
    private class MaskView extends ViewGroup {
        private final GuideBuilder config;
        private final Rect target = new Rect();
        private final List<Component> components = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context, GuideBuilder config) {
            super(context);
            this.config = config;
            paint.setColor(config.alpha << 24);
            setClickable(true);
        }

        void addComponent(View view, Component component) {
            components.add(component);
            LayoutParams params = view.getLayoutParams();
            addView(view, params != null ? params
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            float density = getResources().getDisplayMetrics().density;
            target.set(targetRect(this));
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = components.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int fit = component.getFitPosition();
                int x;
                int y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = alongVertical(fit, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = alongVertical(fit, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = alongHorizontal(fit, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = alongHorizontal(fit, w);
                        y = target.bottom;
                        break;
                    default:
                        x = target.centerX() - w / 2;
                        y = target.centerY() - h / 2;
                        break;
                }
                x += Math.round(component.getXOffset() * density);
                y += Math.round(component.getYOffset() * density);
                x = Math.max(0, Math.min(x, getWidth() - w));
                y = Math.max(0, Math.min(y, getHeight() - h));
                child.layout(x, y, x + w, y + h);
            }
        }

        private int alongHorizontal(int fit, int w) {
            if (fit == Component.FIT_START) {
                return target.left;
            }
            if (fit == Component.FIT_END) {
                return target.right - w;
            }
            return target.centerX() - w / 2;
        }

        private int alongVertical(int fit, int h) {
            if (fit == Component.FIT_START) {
                return target.top;
            }
            if (fit == Component.FIT_END) {
                return target.bottom - h;
            }
            return target.centerY() - h / 2;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (!targetRect(this).equals(target)) {
                requestLayout();
            }
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!target.isEmpty()) {
                if (config.graphStyle == GuideBuilder.CIRCLE) {
                    float radius = Math.max(target.width(), target.height()) / 2f;
                    path.addCircle(target.exactCenterX(), target.exactCenterY(), radius, Path.Direction.CW);
                } else {
                    path.addRoundRect(new RectF(target), config.corner, config.corner, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
            super.dispatchDraw(canvas);
        }
    }
}
