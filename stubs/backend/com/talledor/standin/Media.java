package com.talledor.standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The media files the backend stand-in's answers name (pictures of rituals, tags, articles,
 * promotions, chants, and the find-dates topics' animations): no such files can be had here, so
 * each is made when an answer first names it and served at its path. A picture is a plain
 * placeholder, one solid disc on a solid ground in colours taken from its path; an animation
 * (Lottie JSON) is one layer with one solid disc in a colour taken from its path; a sound is a
 * few frames of MPEG audio silence.
 */
final class Media {

  /** A file an answer names at one of the app's hosts, by its path and kind. */
  private static final Pattern NAMED = Pattern.compile(
      "https://[A-Za-z0-9.-]+\\.example/([A-Za-z0-9._/-]+\\.(png|jpe?g|mp3|json))");

  private Media() {}

  /** Serves each media file the answer's text names that has no route yet. */
  static void serveNamed(BackendStandIn server, String answer) {
    Matcher named = NAMED.matcher(answer);
    while (named.find()) {
      String path = named.group(1).toLowerCase();
      String kind = named.group(2);
      server.routeIfAbsent(path, request -> kind.equals("mp3") ? silence()
          : kind.equals("json") ? animation(path) : picture(path, kind));
    }
  }

  /**
   * A Lottie animation of one shape layer, a solid disc, 96 by 96, two seconds long. Lottie reads
   * a shape's "ty" before its other fields, so the text keeps that order.
   */
  private static String animation(String path) {
    Color colour = new Color(path.hashCode() & 0xFFFFFF);
    return String.format(Locale.ROOT, """
        {"v": "5.7.4", "fr": 30, "ip": 0, "op": 60, "w": 96, "h": 96, "layers": [{"ty": 4,
         "ind": 1, "ip": 0, "op": 60, "st": 0, "ks": {"o": {"a": 0, "k": 100},
         "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [48, 48]}, "a": {"a": 0, "k": [0, 0]},
         "s": {"a": 0, "k": [100, 100]}}, "shapes": [
          {"ty": "el", "p": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [72, 72]}},
          {"ty": "fl", "c": {"a": 0, "k": [%.3f, %.3f, %.3f, 1]}, "o": {"a": 0, "k": 100}}]}]}
        """, colour.getRed() / 255.0, colour.getGreen() / 255.0, colour.getBlue() / 255.0);
  }

  private static byte[] picture(String path, String kind) {
    int hash = path.hashCode();
    // A background (the moon widgets' sky) is plain and dark under the white titles its answer
    // colours.
    boolean background = path.contains("background");
    Color ground = background ? new Color(0x1B2340) : new Color(hash & 0xFFFFFF);
    BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(ground);
    graphics.fillRect(0, 0, 96, 96);
    // The disc contrasts with the ground: light on dark, dark on light.
    boolean dark = ground.getRed() * 299 + ground.getGreen() * 587 + ground.getBlue() * 114
        < 128_000;
    graphics.setColor(dark ? Color.WHITE : Color.BLACK);
    if (!background) {
      graphics.fillOval(24, 24, 48, 48);
    }
    graphics.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, kind.equals("png") ? "png" : "jpeg", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.toByteArray();
  }

  /** A quarter second of silence: MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz, mono. */
  private static byte[] silence() {
    byte[] frame = new byte[417];
    frame[0] = (byte) 0xFF;
    frame[1] = (byte) 0xFB;
    frame[2] = (byte) 0x90;
    frame[3] = (byte) 0xC4;
    byte[] frames = new byte[frame.length * 10];
    for (int i = 0; i < 10; i++) {
      System.arraycopy(frame, 0, frames, i * frame.length, frame.length);
    }
    return frames;
  }
}
