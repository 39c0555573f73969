package com.bramevan.spacepanel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class InAppAdsOverlay {

    private static final String AD_URL = "https://ads.example/?zone=YOUR_ZONE_ID";
    private static final int COUNTDOWN_TIME = 12;

    private final Activity activity;
    private FrameLayout overlayContainer;
    private WebView webView;
    private Button closeButton;
    private TextView timerText;
    private CountDownTimer countDownTimer;

    public InAppAdsOverlay(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // The overlay is built on the UI thread.
        new Thread(() -> {
            try {
                activity.runOnUiThread(this::showAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void showAd() {
        try {
            overlayContainer = new FrameLayout(activity);
            ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
            overlayContainer.setLayoutParams(containerParams);
            overlayContainer.setBackgroundColor(Color.argb(180, 10, 10, 10));
            overlayContainer.setClickable(true);

            webView = new WebView(activity);
            FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(
                dp(300),
                dp(400)
            );
            webViewParams.gravity = android.view.Gravity.CENTER;
            webView.setLayoutParams(webViewParams);
            
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(AD_URL);

            timerText = new TextView(activity);
            FrameLayout.LayoutParams timerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            timerParams.gravity = android.view.Gravity.TOP | android.view.Gravity.END;
            timerParams.rightMargin = dp(20);
            timerParams.topMargin = dp(80);
            timerText.setLayoutParams(timerParams);
            timerText.setTextColor(Color.WHITE);
            timerText.setTextSize(16);
            updateTimerText(COUNTDOWN_TIME);

            closeButton = new Button(activity);
            closeButton.setText("Close");
            closeButton.setTextColor(Color.WHITE);
            closeButton.setTextSize(16);
            
            GradientDrawable buttonBg = new GradientDrawable();
            buttonBg.setColor(Color.parseColor("#FF6B35"));
            buttonBg.setCornerRadius(dp(8));
            closeButton.setBackground(buttonBg);

            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                dp(100),
                dp(40)
            );
            closeParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
            closeParams.bottomMargin = dp(100);
            closeButton.setLayoutParams(closeParams);
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener((View v) -> {
                dismiss();
            });

            overlayContainer.addView(webView);
            overlayContainer.addView(timerText);
            overlayContainer.addView(closeButton);

            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
            rootView.addView(overlayContainer);

            startCountdown();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The close button only appears once the countdown has run out.
    private void startCountdown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int secondsRemaining = (int) (millisUntilFinished / 1000);
                updateTimerText(secondsRemaining);
            }

            @Override
            public void onFinish() {
                timerText.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void updateTimerText(int seconds) {
        if (timerText != null) {
            timerText.setText(seconds + "s");
        }
    }

    private int dp(int value) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int)(value * density);
    }

    private void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (overlayContainer != null && overlayContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) overlayContainer.getParent();
            parent.removeView(overlayContainer);
            overlayContainer = null;
            webView.destroy();
            webView = null;
        }
    }
}
