/*
 * IntentService whose worker thread is named ReminderService; queued intents reach onHandleIntent.
 */
package com.fensaria.vpn.presentation.ui.timer;

import android.app.IntentService;
import android.content.Intent;

public class TimerBack extends IntentService {
  public TimerBack() {
    super("ReminderService");
  }

  @Override
  public void onHandleIntent(Intent intent) {}
}
