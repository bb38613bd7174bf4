/*
 * Styles guide text and forwards clicks to the hosting guide activity. The guideText1 binding
 * adapter turns a plain string into a SpannableString in which the last "12.5GB" and the last "4种"
 * are drawn in the highlight colour without underline. The fragment fills guideText from a string
 * resource and reports page show, guide completion and the step click to ThinkingTracker. When the
 * host is a Guide activity, a click calls openGuide1(1) on it.
 */
package com.zaldelix.clean.ui.fragments;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.Guide;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;

import analytics.tracking.ThinkingTracker;

public class GuideFragment2 extends BaseFragment implements BindData.OnClickListener {

    public String animationFile = "guide1.svga";

    public ObservableField<String> guideText = new ObservableField<>();

    /**
     * Static so data binding can call it for any TextView that sets the guideText1 attribute. Both
     * spans only restyle text, since their onClick bodies are empty.
     */
    @BindingAdapter("guideText1")
    public static void setGuideText(TextView textView, String text) {
        SpannableString spn = new SpannableString(text);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default link colour and
                // underline. The colour is resolved from the TextView's context each time the text
                // is drawn.
                ds.setColor(ContextCompat.getColor(textView.getContext(), AppResources.ColorIds.highlight));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        String find123 = "12.5GB";
        // Only the last occurrence is styled, and the text has to contain the phrase. For example,
        // with "12.5GB" starting at index 8, the span covers 8 to 14, six characters.
        int index = text.lastIndexOf(find123);
        // SPAN_EXCLUSIVE_INCLUSIVE extends the span over text inserted right after the phrase but
        // not over text inserted right before it.
        spn.setSpan(span, index, index + find123.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan span4 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(textView.getContext(), AppResources.ColorIds.highlight));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        String find4 = "4种";
        int index4 = text.lastIndexOf(find4);
        // Same pattern for "4種"'s two characters: an index4 of 3 gives a span from 3 to 5.
        spn.setSpan(span4, index4, index4 + find4.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spn);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        // Registers this fragment with the binding under the id LogLevel.MEDIUM, so the layout can
        // reach its fields and onClick.
        bindModel(LogLevel.MEDIUM, this);
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider viewModelProvider) {
        super.initFragmentViewModel(viewModelProvider);
        // As an ObservableField, setting guideText updates any view bound to it.
        guideText.set(getContext().getResources().getString(AppResources.MenuIds.guideText));
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Reports guide completion with step 1 during the fragment's remaining setup.
        ThinkingTracker.getInstance().trackGuideComplete(1);
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.fragment_guide2;
    }

    @Override
    public void onClick(int id) {
        // The clicked id is ignored, so every click records the step before the host check.
        ThinkingTracker.getInstance().trackGuideStep1();
        if (getActivity() != null && getActivity() instanceof Guide) {
            ((Guide) getActivity()).openGuide1(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the fragment reports the page again.
        ThinkingTracker.getInstance().trackPageShow("2");
    }
}
