package com.talledor;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): starts the app as the host does, with
 * the backend stand-in running, follows the screens it opens to the first one that stays, and
 * prints that screen's class and the texts it shows, one a line.
 */
@RunWith(TestHost.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    Activity screen = Launch.splash(Launch.launcher());
    Intent next = Launch.nextStarted(15_000);
    for (int hops = 0; next != null && hops < 10; hops++) {
      if (next.getComponent() == null) {
        System.out.println("Opens outside the app: " + next);
        return;
      }
      Activity started = Launch.open(next);
      if (!started.isFinishing() || screen.isFinishing()) {
        screen = started;
      }
      next = Launch.nextStarted(screen.isFinishing() ? 15_000 : 3_000);
    }
    // What the screen asked the stand-in for comes back on other threads: let it arrive.
    Launch.runUntil(() -> false, 3_000);
    System.out.println(screen.getClass().getName());
    for (String text : Launch.texts(screen, true)) {
      System.out.println(text);
    }
  }
}
