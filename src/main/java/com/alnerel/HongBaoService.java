/*
 * Keeps one overlay window on screen for as long as the accessibility service is connected.
 * onServiceConnected builds a hidden view that ignores touches, adds it to the window manager and
 * registers a receiver. Only then does it publish itself in mService, so callers that check
 * isStart can use setPosition, setSize and setLayoutCornersRadius on the same params and view.
 * Broadcasts switch the view's visibility or background, while the three setters change its window
 * layout or outline directly. onDestroy takes the window and the receiver away again.
 */
package com.alnerel;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service that owns the floating island overlay. The tuners (ldd, clh, dlh, skd,
 * dkd) show, hide and restyle it by broadcast, and move and resize it through mService.
 */
public class HongBaoService extends AccessibilityService {

    public static final String ACTION_SHOW_HIDE_FLOATING_VIEW = "com.example.ACTION_SHOW_HIDE_FLOATING_VIEW";
    public static final String ACTION_CHANGE_FLOATING_VIEW_BACKGROUND = "com.example.ACTION_CHANGE_FLOATING_VIEW_BACKGROUND";

    /** The connected service, null while it is not connected. */
    public static HongBaoService mService;

    private WindowManager windowManager;
    private View floatingView;
    private WindowManager.LayoutParams params;
    private int cornersRadius;

    /**
     * Any action other than show/hide is treated as a background change. A show/hide intent
     * without the visibility extra hides the view, since the default is GONE.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_SHOW_HIDE_FLOATING_VIEW.equals(intent.getAction())) {
                floatingView.setVisibility(intent.getIntExtra("visibility", View.GONE));
            } else {
                floatingView.setBackgroundResource(intent.getIntExtra("backgroundResourceId", 0));
            }
        }
    };

    public static boolean isStart() {
        return mService != null;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingView = new View(this);
        // Starts hidden, so the island appears only after a show broadcast.
        floatingView.setVisibility(View.GONE);
        floatingView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads cornersRadius on every call, so a new radius takes effect once the outline
                // is invalidated.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornersRadius);
            }
        });
        // Without clipping, the outline only shapes the shadow; clipping cuts the background to
        // the rounded rectangle.
        floatingView.setClipToOutline(true);
        // Not focusable and not touchable, so keys and touches go to whatever is underneath.
        // FLAG_LAYOUT_IN_SCREEN places the window against the whole screen rather than below the
        // status bar.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        // With top-start gravity, params.x and params.y are plain offsets from the top-left
        // corner, as setPosition expects.
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(floatingView, params);
        IntentFilter filter = new IntentFilter(ACTION_SHOW_HIDE_FLOATING_VIEW);
        filter.addAction(ACTION_CHANGE_FLOATING_VIEW_BACKGROUND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Set last, so isStart turns true only when params, windowManager and the receiver are
        // ready.
        mService = this;
    }

    /** Moves the overlay: left and top in px from the screen's top-left corner. */
    public void setPosition(int left, int top) {
        params.x = left;
        params.y = top;
        windowManager.updateViewLayout(floatingView, params);
    }

    /** Resizes the overlay; -2 (WRAP_CONTENT) takes the background's own size. */
    public void setSize(int width, int height) {
        params.width = width;
        params.height = height;
        windowManager.updateViewLayout(floatingView, params);
    }

    /**
     * The radius is stored before invalidating, because the outline provider reads this field. For
     * example, 35 gives corners of 35 px.
     */
    public void setLayoutCornersRadius(int radius) {
        cornersRadius = radius;
        floatingView.invalidateOutline();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        // Only the published instance clears mService, so a stale instance being destroyed cannot
        // drop a newer connection or remove a view it does not own.
        if (mService == this) {
            mService = null;
            unregisterReceiver(receiver);
            windowManager.removeView(floatingView);
        }
        super.onDestroy();
    }
}
