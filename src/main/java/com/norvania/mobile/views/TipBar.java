/*
 * Tip banner that attaches itself to a parent on first show, fades its message in, and fades it
 * out after a delay. show adds the bar to the root once: aligned to the top when the root is a
 * RelativeLayout, or inserted as the first child otherwise. It then sets the text and schedules
 * hideDelayed. The two-second delay of the UiThread annotation is carried out by the generated
 * TipBar_ subclass.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tip_bar)
public class TipBar extends RelativeLayout {
    @ViewById(R.id.messageView)
    TextView messageView;

    /**
     * Set after the first attach, so later show calls keep the first parent even if a different
     * root is passed.
     */
    private boolean attached = false;

    public TipBar(Context context) {
        super(context);
    }

    public TipBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void attachToGroup(ViewGroup viewGroup) {
        if (!attached) {
            if (viewGroup instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                viewGroup.addView(this, layoutParams);
            } else {
                // Index 0 makes the bar the first child of the parent.
                viewGroup.addView(this, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
            attached = true;
        }
    }

    @UiThread(delay = 2000)
    void hideDelayed() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_inverse);
        messageView.startAnimation(animation);
        // Visibility becomes GONE at once while the fade-out animation runs.
        messageView.setVisibility(View.GONE);
    }

    public void show(ViewGroup root, CharSequence text) {
        attachToGroup(root);
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        messageView.startAnimation(fadeIn);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);

        // Each show schedules its own hide, so an earlier pending hide still runs two seconds
        // after its own show.
        hideDelayed();
    }
}
