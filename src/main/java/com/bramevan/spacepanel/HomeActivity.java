package com.bramevan.spacepanel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    private Switch jailbreakSwitch;
    private Switch iosGodsSwitch;
    private Switch aimbotSwitch;
    private Switch aimLockSwitch;
    private Switch noRecoilSwitch;
    
    private SeekBar sensiSeekBar;
    private SeekBar dpiSeekBar;
    private TextView sensiValue;
    private TextView dpiValue;
    
    private Button openFireButton;
    private Button openFireMaxButton;
    
    private InAppAdsOverlay adsOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        adsOverlay = new InAppAdsOverlay(this);
        
        new Handler().postDelayed(() -> {
            adsOverlay.show();
        }, 2000);

        jailbreakSwitch = findViewById(R.id.jailbreakSwitch);
        iosGodsSwitch = findViewById(R.id.iosGodsSwitch);
        aimbotSwitch = findViewById(R.id.aimbotSwitch);
        aimLockSwitch = findViewById(R.id.aimLockSwitch);
        noRecoilSwitch = findViewById(R.id.noRecoilSwitch);
        
        sensiSeekBar = findViewById(R.id.sensiSeekBar);
        dpiSeekBar = findViewById(R.id.dpiSeekBar);
        sensiValue = findViewById(R.id.sensiValue);
        dpiValue = findViewById(R.id.dpiValue);
        
        openFireButton = findViewById(R.id.openFireButton);
        openFireMaxButton = findViewById(R.id.openFireMaxButton);

        sensiSeekBar.setProgress(50);
        dpiSeekBar.setProgress(50);
        updateSliderValues();

        sensiSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSliderValues();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        dpiSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSliderValues();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        openFireButton.setOnClickListener((View v) -> {
            openPlayStore("com.dts.freefireth");
        });

        openFireMaxButton.setOnClickListener((View v) -> {
            openPlayStore("com.dts.freefiremax");
        });
    }

    private void updateSliderValues() {
        sensiValue.setText(sensiSeekBar.getProgress() + "%");
        dpiValue.setText(dpiSeekBar.getProgress() + "%");
    }

    private void openPlayStore(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
