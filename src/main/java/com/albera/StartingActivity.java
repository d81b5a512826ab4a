package com.albera;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.WindowManager;

import app.tactics.UpdateCheckTask;

import java.lang.ref.WeakReference;

public final class StartingActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_starting);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // The task gets only a weak reference, so it does not keep this activity alive if the screen
      // closes before the task finishes.
      new UpdateCheckTask(new WeakReference<>(this)).execute();
   }
}
