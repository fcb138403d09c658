/*
 * Draws the chart's tap marker. It labels the touched y value with a localized score band and,
 * when the entry carries a Models.TimeEntries, estimates when the current band began and ended.
 * The constructor fills two maps from each band's label to its bounds. refreshContent then walks
 * the score in a straight line, minute by minute, from the previous point and toward the next one,
 * checking those bounds and getScores to find the crossing minutes. The dataset index read from
 * TogetherGraphActivity picks the marker's colors.
 */
package com.talledor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talledor.R;
import com.talledor.models.Models;
import com.talledor.together.TogetherGraphActivity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class CustomMarkerView extends MarkerView {
    private TextView tvContent;
    private TextView txtTime;
    private ImageView imgAnchor;
    private LinearLayout flContent;
    /**
     * Kept for the string and color lookups in getScores, getValue and refreshContent.
     */
    private Context context = null;
    /**
     * Both maps are keyed by the localized label text, so a lookup only finds strings made through
     * the same Context. The start search uses minmap as each band's exclusive lower bound and
     * maxLimit as its exclusive upper bound.
     */
    HashMap<String, Integer> minmap = new HashMap<>();
    HashMap<String, Integer> maxLimit = new HashMap<>();

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        this.context = context;

        NativeUtils.INSTANCE.languageSet(context);

        tvContent = (TextView) findViewById(R.id.tvContent);
        txtTime = (TextView) findViewById(R.id.txtTime);
        imgAnchor = (ImageView) findViewById(R.id.imgAnchor);
        flContent = (LinearLayout) findViewById(R.id.flContent);

        // Time out gets Integer.MIN_VALUE as its lower bound, so any value below -50 can match it.
        // A failure while reading the strings is rethrown unchecked and stops construction.
        try {
            minmap.put(context.getString(R.string.str_excellent), 51);
            minmap.put(context.getString(R.string.str_very_good), 26);
            minmap.put(context.getString(R.string.str_good), 1);
            minmap.put(context.getString(R.string.str_neutral), -1);
            minmap.put(context.getString(R.string.str_not_good), -24);
            minmap.put(context.getString(R.string.str_be_aware), -50);
            minmap.put(context.getString(R.string.str_time_out), Integer.MIN_VALUE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            maxLimit.put(context.getString(R.string.str_excellent), 150);
            maxLimit.put(context.getString(R.string.str_very_good), 50);
            maxLimit.put(context.getString(R.string.str_good), 25);
            maxLimit.put(context.getString(R.string.str_neutral), 1);
            maxLimit.put(context.getString(R.string.str_not_good), -1);
            maxLimit.put(context.getString(R.string.str_be_aware), -25);
            maxLimit.put(context.getString(R.string.str_time_out), -50);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unboxes the stored bound. A label with no entry gives null, and the unboxing then throws
     * NullPointerException, which the catch in refreshContent absorbs.
     */
    private int getMaxLimit(String score) {
        return maxLimit.get(score);
    }

    private int getMinLimit(String score) {
        return minmap.get(score);
    }

    /**
     * With no attached data, only the label is set. Otherwise the first setText on txtTime shows
     * the raw start and end times, and the computed times replace them at the end unless an
     * exception cuts the method short.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            if (e.getData() != null) {
                Models.TimeEntries chartDataModel = (Models.TimeEntries) e.getData();
                tvContent.setText(getValue(e.getY()));
                txtTime.setText(chartDataModel.getStartTime() + "\n" + chartDataModel.getEndTime());

                // These branches order the pair so that startScoreDiff is the absolute gap. When
                // either score is zero, the else branch orders them with max and min.
                int bigScore = 0;
                int smallScore = 0;
                if (chartDataModel.getCurrentScore() < 0 && chartDataModel.getPreviousScore() < 0) {
                    if (chartDataModel.getPreviousScore() > chartDataModel.getCurrentScore()) {
                        bigScore = chartDataModel.getPreviousScore();
                        smallScore = chartDataModel.getCurrentScore();
                    } else {
                        bigScore = chartDataModel.getCurrentScore();
                        smallScore = chartDataModel.getPreviousScore();
                    }
                } else if (chartDataModel.getCurrentScore() > 0 && chartDataModel.getPreviousScore() < 0) {
                    bigScore = chartDataModel.getCurrentScore();
                    smallScore = chartDataModel.getPreviousScore();
                } else if (chartDataModel.getCurrentScore() < 0 && chartDataModel.getPreviousScore() > 0) {
                    bigScore = chartDataModel.getPreviousScore();
                    smallScore = chartDataModel.getCurrentScore();
                } else if (chartDataModel.getCurrentScore() > 0 && chartDataModel.getPreviousScore() < 0) {
                    bigScore = chartDataModel.getCurrentScore();
                    smallScore = chartDataModel.getPreviousScore();
                } else if (chartDataModel.getCurrentScore() > 0 && chartDataModel.getPreviousScore() > 0) {
                    if (chartDataModel.getCurrentScore() < chartDataModel.getPreviousScore()) {
                        bigScore = chartDataModel.getPreviousScore();
                        smallScore = chartDataModel.getCurrentScore();
                    } else {
                        bigScore = chartDataModel.getCurrentScore();
                        smallScore = chartDataModel.getPreviousScore();
                    }
                } else {
                    bigScore = Math.max(chartDataModel.getCurrentScore(), chartDataModel.getPreviousScore());
                    smallScore = Math.min(chartDataModel.getCurrentScore(), chartDataModel.getPreviousScore());
                }
                int startScoreDiff = bigScore - smallScore;
                // Both start times are in milliseconds. Dividing by 1000 and then by 60 truncates
                // to whole minutes, so a gap under one minute gives zero.
                long startTimeDiff = chartDataModel.getCurrentStartTime() - chartDataModel.getPreviousStartTime();

                System.out.println(":// startScoreDiff " + startScoreDiff);

                int diffInminutes = (int) (startTimeDiff / 1000) / 60;

                // Per-minute step for the straight-line walk. Example: previous 10 and current 40,
                // with starts 30 min apart, give a gap of 30 and a step of 1. With zero minutes
                // the division yields Infinity or NaN, but the loop then runs no times.
                float startScore = (float) (0 + startScoreDiff) /
                        (float) diffInminutes;

                // The walk begins at the previous score, and currentLabel names the band whose
                // bounds it must enter.
                float diffScore = chartDataModel.getPreviousScore();
                String currentLabel = getScores(chartDataModel.getCurrentScore());

                Calendar startCal = Calendar.getInstance();
                // Steps from the previous score toward the current one and stops at the first
                // minute that lies strictly inside the current label's bounds. Example above:
                // "very good" is (26, 50), the value reaches 27 at i = 16, so the start is
                // previous start + 17 min. If no minute matches, startCal keeps the current time.
                for (int i = 0; i < diffInminutes; i++) {

                    // Equal scores take the else branch and walk downward.
                    if (chartDataModel.getCurrentScore() > chartDataModel.getPreviousScore()) {
                        diffScore = diffScore + startScore;
                    } else {
                        diffScore = diffScore - startScore;
                    }
                    if (diffScore > getMinLimit(currentLabel) && diffScore < getMaxLimit(currentLabel)) {
                        startCal.setTimeInMillis(chartDataModel.getPreviousStartTime());
                        startCal.add(Calendar.MINUTE, i + 1);
                        break;
                    }
                }
                String startTime = "";
                // The preference value picks a 24-hour clock or a 12-hour clock with AM/PM.
                // Locale.US fixes the digits and the marker text.
                if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("24_HOUR")) {
                    startTime = new SimpleDateFormat("HH:mm", Locale.US).format(startCal.getTime());
                } else {
                    startTime = new SimpleDateFormat("hh:mm a", Locale.US).format(startCal.getTime());
                }

                // Orders current and next so that endScoreDiff is their absolute gap, the same way
                // as for the start pair.
                int nextBigScore = 0;
                int nextSmallScore = 0;
                if (chartDataModel.getCurrentScore() < 0 && chartDataModel.getNextScore() < 0) {
                    nextBigScore = Math.max(chartDataModel.getCurrentScore(), chartDataModel.getNextScore());
                    nextSmallScore = Math.min(chartDataModel.getCurrentScore(), chartDataModel.getNextScore());
                } else if (chartDataModel.getCurrentScore() > 0 && chartDataModel.getNextScore() < 0) {
                    nextBigScore = chartDataModel.getCurrentScore();
                    nextSmallScore = chartDataModel.getNextScore();
                } else if (chartDataModel.getNextScore() > 0 && chartDataModel.getCurrentScore() < 0) {
                    nextBigScore = chartDataModel.getNextScore();
                    nextSmallScore = chartDataModel.getCurrentScore();
                } else if (chartDataModel.getCurrentScore() > 0 && chartDataModel.getNextScore() > 0) {
                    if (chartDataModel.getCurrentScore() < chartDataModel.getNextScore()) {
                        nextBigScore = chartDataModel.getNextScore();
                        nextSmallScore = chartDataModel.getCurrentScore();
                    } else {
                        nextBigScore = chartDataModel.getCurrentScore();
                        nextSmallScore = chartDataModel.getNextScore();
                    }
                } else {
                    nextBigScore = Math.max(chartDataModel.getCurrentScore(), chartDataModel.getNextScore());
                    nextSmallScore = Math.min(chartDataModel.getCurrentScore(), chartDataModel.getNextScore());
                }

                int endScoreDiff = nextBigScore - nextSmallScore;
                // Minutes from the current point to the next, truncated the same way as above.
                long endTimeDiff = chartDataModel.getNextStartTime() - chartDataModel.getCurrentStartTime();
                int diffInEndminutes = (int) (endTimeDiff / 1000) / 60;

                float endScore = (float) (0 + endScoreDiff) /
                        (float) diffInEndminutes;
                System.out.println(":// refreshContent endScore " + endScore);

                // This walk starts at the current score and moves toward the next one.
                float endDiffScore = chartDataModel.getCurrentScore();
                String nextLabel = getScores(chartDataModel.getNextScore());
                String nextCurrentLabel = getScores(chartDataModel.getCurrentScore());

                Calendar endCal = Calendar.getInstance();
                // The search only runs when the next point falls in a different band. Otherwise
                // the band lasts until the next point's start time.
                if (!nextCurrentLabel.equalsIgnoreCase(nextLabel)) {
                    for (int i = 0; i < diffInEndminutes; i++) {

                        if (chartDataModel.getCurrentScore() > chartDataModel.getNextScore()) {
                            endDiffScore = endDiffScore - endScore;
                        } else {
                            endDiffScore = endDiffScore + endScore;
                        }

                        // The cast truncates toward zero, so both 0.6 and -0.6 become 0 and count
                        // as neutral.
                        String newLabel = getScores((int) endDiffScore);

                        // Example: current 40 and next 10, with starts 30 min apart, give a step
                        // of 1. The value is 40 - (i + 1), and it first truncates into good at 25
                        // when i = 14, so the end is current start + 14 min; this walk adds i, not
                        // i + 1. If no minute changes band, endCal keeps the current time.
                        if (!nextCurrentLabel.equalsIgnoreCase(newLabel)) { // If change label
                            endCal.setTimeInMillis(chartDataModel.getCurrentStartTime());
                            endCal.add(Calendar.MINUTE, i);
                            System.out.println(":// final deduct break ");
                            break;
                        }
                    }
                } else {
                    endCal.setTimeInMillis(chartDataModel.getNextStartTime());
                }

                String endTime = "";
                if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("24_HOUR")) {
                    endTime = new SimpleDateFormat("HH:mm", Locale.US).format(endCal.getTime());
                } else {
                    endTime = new SimpleDateFormat("hh:mm a", Locale.US).format(endCal.getTime());
                }

                txtTime.setText(startTime + "\n" + endTime);
            } else {
                tvContent.setText(getValue(e.getY()));
            }

            // Dataset indexes 0 and 1 get orange and blue backgrounds with a matching anchor tint.
            // Any other index only tints the anchor black in night mode and otherwise leaves the
            // colors as they were.
            if (TogetherGraphActivity.Companion.getChartDataSetIndexPosition() == 0) {
                flContent.setBackgroundResource(R.drawable.rounded_rect_orange);
                imgAnchor.setColorFilter(ContextCompat.getColor(context, R.color.graph_line_orange), PorterDuff.Mode.MULTIPLY);
            } else if (TogetherGraphActivity.Companion.getChartDataSetIndexPosition() == 1) {
                flContent.setBackgroundResource(R.drawable.rounded_rect_blue);
                imgAnchor.setColorFilter(ContextCompat.getColor(context, R.color.graph_line_blue), PorterDuff.Mode.MULTIPLY);
            } else if(isNightMode()) {
                System.out.println(":// dark mode dashboard ");
                imgAnchor.setColorFilter(ContextCompat.getColor(context, R.color.color_both_black), PorterDuff.Mode.MULTIPLY);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Maps an int score to its band: above 50, 26 to 50, 1 to 25, exactly 0, -1 to -25, -26 to
     * -50, and below -50. Every int hits one branch, so this method never returns the empty
     * string.
     */
    private String getScores(int data) {
        if (data > 50) {
            return context.getString(R.string.str_excellent);
        } else if (data > 25 && data <= 50) {
            return context.getString(R.string.str_very_good);
        } else if (data > 0 && data <= 25) {
            return context.getString(R.string.str_good);
        } else if (data == 0) {
            return context.getString(R.string.str_neutral);
        } else if (data < 0 && data >= -25) {
            return context.getString(R.string.str_not_good);
        } else if (data < -25 && data >= -50) {
            return context.getString(R.string.str_be_aware);
        } else if (data < -50) {
            return context.getString(R.string.str_time_out);
        } else {
            return "";
        }
    }

    /**
     * Uses the same bands for the chart's float y value, so a fraction falls into the band on its
     * side: 25.5 is very good and 0.2 is good. Only NaN fails every comparison and yields the
     * empty string.
     */
    private String getValue(Float data) {

        System.out.println(";// getValue "+data);

        if (data > 50) {
            return context.getString(R.string.str_excellent);
        } else if (data > 25 && data <= 50) {
            return context.getString(R.string.str_very_good);
        } else if (data > 0 && data <= 25) {
            return context.getString(R.string.str_good);
        } else if (data == 0) {
            return context.getString(R.string.str_neutral);
        } else if (data < 0 && data >= -25) {
            return context.getString(R.string.str_not_good);
        } else if (data < -25 && data >= -50) {
            return context.getString(R.string.str_be_aware);
        } else if (data < -50) {
            return context.getString(R.string.str_time_out);
        } else {
            return "";
        }
    }

    /**
     * Centers the marker horizontally on the point and lifts it by its full height plus 25 px.
     * width / 2 is integer division, so a 101 px wide marker shifts left by 50.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight() - 25);
    }

    /**
     * Reads the night bits of the current configuration. Undefined counts as not night, and so
     * does any failure, after it is logged.
     */
    private boolean isNightMode() {
        boolean isNightMode = false;
        try {
            int nightModeFlags = getContext().getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    isNightMode = true;
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                case Configuration.UI_MODE_NIGHT_NO:
                    isNightMode = false;
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return isNightMode;
    }

}
