/*
 * Builds a twelve-box chart by inflating the chart_north layout into a caller-supplied ViewGroup
 * and then filling the boxes one at a time. Each constructor stores the activity and calls
 * loadNorthChart, which caches the twelve text containers, the twelve holders, the twelve sign
 * labels and two fonts in fields. update reads those fields to write one box, and clear empties
 * every box's text container, so both depend on a completed load. Failures in construction,
 * loading, update and clear are caught and logged through L.e, not thrown, so a failed load leaves
 * fields null and later calls only log errors.
 */
package com.talledor.chartutils;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.talledor.R;
import com.talledor.activities.BaseActivity;
import com.talledor.utils.L;

public class NorthChartView {

    /**
     * Image views for the twelve boxes; they are looked up during loading, but no shown method
     * reads them afterwards.
     */
    private AppCompatImageView one_image,two_image,three_image,four_image,five_image,six_image,
            seven_image,eight_image,nine_image,ten_image,elven_image,twele_image;

    /**
     * Containers that hold each box's text; update fills them through ChartUtilsKt and clear
     * removes their children.
     */
    private LinearLayoutCompat one_txt, two_txt,three_txt,four_txt,five_txt,six_txt,
            seven_txt,eight_txt,nine_txt,ten_txt,elven_txt,twele_txt;

    /**
     * Per-box layouts passed to setBGImage alongside the drawable id and box number.
     */
    private   RelativeLayout holder_one,
    holder_two,
    holder_three,
    holder_four,
    holder_five,
    holder_six,
    holder_seven,
    holder_eight,
    holder_nine,
    holder_ten,
    holder_elven,holder_twele;

    private  float startX, startY;
    /**
     * Used in shouldClickActionWork: a touch must move strictly less than this on both axes to
     * count as a click.
     */
    private  float CLICK_ACTION_THRESHOLD = 0.5f;
    private  boolean isClick;
    private  FragmentActivity baseActivity;
    private Typeface typefaceMedium, typefaceBold;

    public int fontSize = 10;

    /**
     * baseActivity is assigned before loadNorthChart because the inflate call takes its context
     * from that field.
     */
    public NorthChartView(BaseActivity baseActivity, ViewGroup view) {
        try {
            this.baseActivity = baseActivity;
            loadNorthChart(view);
        }
        catch (Exception error) {
            L.e("error",error.toString());
        }
    }
    private  FragmentActivity fragmentActivity;
    /**
     * Sets both activity fields, so update, which reads baseActivity, works the same as with the
     * other constructors.
     */
    public NorthChartView(final FragmentActivity fragmentActivity , ViewGroup view) {
        try{
            this.fragmentActivity = fragmentActivity;
            this.baseActivity = fragmentActivity;

            loadNorthChart(view);
        }
        catch (Exception error){
            L.e("error",error.toString());
        }
    }

    private  RelativeLayout north_chart_holder;
    private IChartItemSelector chartItemSelector;

    /**
     * The selector is assigned after loading; since loadNorthChart catches its own exceptions, the
     * assignment still runs when inflation fails.
     */
    public NorthChartView(BaseActivity baseActivity, ViewGroup view,
                          IChartItemSelector chartItemSelector) {
        try {
            this.baseActivity=baseActivity;
            loadNorthChart(view);
            this.chartItemSelector = chartItemSelector;
        }
        catch (Exception error){
            L.e("error",error.toString());
        }
    }

    private void loadNorthChart(ViewGroup view){
        try {
            // Inflated with a null parent so the layout is not attached yet; it is added to the
            // caller's ViewGroup only at the end of this method.
            View chartjava = View.inflate(this.baseActivity != null ? this.baseActivity : this.fragmentActivity, R.layout.chart_north, null);
            north_chart_holder = chartjava.findViewById(R.id.north_chart_holder);
            // Both fonts come from the inflated view's context and are passed to every update call
            // to style the box text.
            typefaceMedium = ResourcesCompat.getFont(chartjava.getContext(), R.font.inter_medium);
            typefaceBold = ResourcesCompat.getFont(chartjava.getContext(), R.font.poppins_bold);

            one_image =  chartjava.findViewById(R.id.n_one_image);
            two_image =  chartjava.findViewById(R.id.n_two_image);
            three_image =  chartjava.findViewById(R.id.n_three_image);
            four_image =  chartjava.findViewById(R.id.n_four_image);
            five_image =  chartjava.findViewById(R.id.n_five_image);
            six_image =  chartjava.findViewById(R.id.n_six_image);
            seven_image =  chartjava.findViewById(R.id.n_seven_image);
            eight_image =  chartjava.findViewById(R.id.n_eight_image);
            nine_image =  chartjava.findViewById(R.id.n_nine_image);
            ten_image =  chartjava.findViewById(R.id.n_ten_image);
            elven_image =  chartjava.findViewById(R.id.n_eleven_image);
            twele_image =  chartjava.findViewById(R.id.n_twelen_image);

            one_txt =  chartjava.findViewById(R.id.one_txt_hol);
            two_txt =  chartjava.findViewById(R.id.two_txt_hol);
            three_txt =  chartjava.findViewById(R.id.three_txt_hol);
            four_txt =  chartjava.findViewById(R.id.four_txt_hol);
            five_txt =  chartjava.findViewById(R.id.five_txt_hol);
            six_txt =  chartjava.findViewById(R.id.six_txt_hol);
            seven_txt =  chartjava.findViewById(R.id.seven_txt_hol);
            eight_txt =  chartjava.findViewById(R.id.eight_txt_hol);
            nine_txt =  chartjava.findViewById(R.id.nine_txt_hol);
            ten_txt =  chartjava.findViewById(R.id.ten_txt_hol);
            elven_txt =  chartjava.findViewById(R.id.eleven_txt_hol);
            twele_txt =  chartjava.findViewById(R.id.twelen_txt_hol);
            holder_one = chartjava.findViewById(R.id.holder_one);
            holder_two = chartjava.findViewById(R.id.holder_two);
            holder_three = chartjava.findViewById(R.id.holder_three);
            holder_four = chartjava.findViewById(R.id.holder_four);
            holder_five = chartjava.findViewById(R.id.holder_five);
            holder_six = chartjava.findViewById(R.id.holder_six);
            holder_seven = chartjava.findViewById(R.id.holder_seven);
            holder_eight = chartjava.findViewById(R.id.holder_eight);
            holder_nine = chartjava.findViewById(R.id.holder_nine);
            holder_ten = chartjava.findViewById(R.id.holder_ten);
            holder_elven = chartjava.findViewById(R.id.holder_eleven);
            holder_twele = chartjava.findViewById(R.id.holder_twelen);

            sig_1 =  chartjava.findViewById(R.id.sig_1);
            sig_2 = chartjava.findViewById(R.id.sig_2);
            sig_3 = chartjava.findViewById(R.id.sig_3);
            sig_4 = chartjava.findViewById(R.id.sig_4);
            sig_5 = chartjava.findViewById(R.id.sig_5);
            sig_6 = chartjava.findViewById(R.id.sig_6);
            sig_7 = chartjava.findViewById(R.id.sig_7);
            sig_8 = chartjava.findViewById(R.id.sig_8);
            sig_9 = chartjava.findViewById(R.id.sig_9);
            sig_10 = chartjava.findViewById(R.id.sig_10);
            sig_11 = chartjava.findViewById(R.id.sig_11);
            sig_12 = chartjava.findViewById(R.id.sig_12);

            // Runs last, so the chart is attached only after every lookup succeeds; an exception
            // earlier skips this and nothing is added.
            view.addView(chartjava);

        } catch (Exception e) {
            L.e("error",e.toString());
        }

    }

    /**
     * Text views that show each box's sign number, written by update as a decimal string.
     */
    private  AppCompatTextView sig_1, sig_2,sig_3,sig_4,sig_5,sig_6,sig_7,sig_8,sig_9,sig_10,sig_11,sig_12;
    /**
     * Returns the default display width in pixels as reported by getSize, for example 1080 on a
     * display 1080 pixels wide.
     */
    public static int getScreenWidth(BaseActivity baseActivity){
        Point point = new Point();
        baseActivity.getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Writes one box: its text through ChartUtilsKt.setBoxInnerTextViewsNew, its sign number, and
     * setBGImage with the holder. Repeated calls for the same box overwrite the sign label;
     * whether text is appended or replaced depends on ChartUtilsKt, and clear empties the
     * containers.
     */
    public void update(int signNumber, String mainText, int drawableId, int boxNo, String subText){
        try{
            // Boxes 1 to 11 are matched explicitly; any other value, including 12, 0 or a negative
            // number, falls through to the final branch and writes box twelve.
            if (boxNo==1) {
                // Boxes 1, 4, 7 and 10 use "VERTICAL" and all others "HORIZONTAL". The text size
                // is the text_chart_min dimension in pixels cast to int, which truncates, so 13.7
                // becomes 13.
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,one_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "VERTICAL", subText);
                sig_1.setText(String.valueOf(signNumber)); // sign number
                setBGImage(holder_one,drawableId,boxNo);
            }else if(boxNo==2){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,two_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);
                sig_2.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_two,drawableId,boxNo);
            }else if(boxNo==3){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,three_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);
                sig_3.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_three,drawableId,boxNo);
            }else if(boxNo==4){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,four_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "VERTICAL", subText);
                sig_4.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_four,drawableId,boxNo);
            }else if(boxNo==5){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,five_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);
                sig_5.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_five,drawableId,boxNo);
            }else if(boxNo==6){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,six_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);
                sig_6.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_six,drawableId,boxNo);
            }else if(boxNo==7){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,seven_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "VERTICAL", subText);
                sig_7.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_seven,drawableId,boxNo);
            }else if(boxNo==8){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,eight_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);
                sig_8.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_eight,drawableId,boxNo);
            }else if(boxNo==9){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,nine_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);
                sig_9.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_nine,drawableId,boxNo);
            }else if(boxNo==10){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,ten_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "VERTICAL", subText);

                // A null sign view here or in any branch throws, which the catch below logs, and
                // the setBGImage call after it is skipped.
                sig_10.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_ten,drawableId,boxNo);
            }else if(boxNo==11){
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,elven_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);

                sig_11.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_elven,drawableId,boxNo);
            }else{
                ChartUtilsKt.setBoxInnerTextViewsNew(this.baseActivity,twele_txt,mainText, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold, "HORIZONTAL", subText);

                sig_12.setText(String.valueOf(signNumber));   // sign number
                setBGImage(holder_twele,drawableId,boxNo);
            }

        }catch (Exception e){
            L.e("error",e.toString());
        }
    }

    private  void setBGImage(RelativeLayout holder, int rashImage, int val) {
    }


    /**
     * Removes only the child views of the twelve text containers; sign numbers set by update stay
     * as they are.
     */
    public void clear(){
        try{
    // The calls run in sequence inside one try, so if one container is null, the ones after it are
    // not cleared.
    twele_txt.removeAllViews();
    one_txt.removeAllViews();
    two_txt.removeAllViews();
    three_txt.removeAllViews();
                    elven_txt.removeAllViews();
                    four_txt.removeAllViews();
                    ten_txt.removeAllViews();
                    five_txt.removeAllViews();
                    nine_txt.removeAllViews();
                    eight_txt.removeAllViews();
                    seven_txt.removeAllViews();
                    six_txt.removeAllViews();
        }catch (Exception err){
            L.e("error",err.toString());
        }
    }


    // A touch counts as a click only if it moved less than the threshold on both axes
    private  boolean shouldClickActionWork(float xDvalue, float xUvalue, float yDvalue, float yUvalue){
        // Differences are absolute, so direction does not matter: a down value of 10.0 and an up
        // value of 10.3 give 0.3, which is below 0.5 and passes. 10.6 gives 0.6 and fails, and
        // exactly 0.5 also fails because the comparison is strict.
        float differenceX = Math.abs(xDvalue-xUvalue);
        float differenceY = Math.abs(yDvalue-yUvalue);
        return (CLICK_ACTION_THRESHOLD > differenceX && CLICK_ACTION_THRESHOLD > differenceY);
    }

    /**
     * Callback type stored by the third constructor; implementers receive two strings and an int
     * sign number.
     */
    public interface IChartItemSelector{
          void selectAsc(String str_ascVal,String str_sanHtm,int i_signNumber);
    }
}
