/*
 * Title bar whose title, function button text, visibility and click handler come from XML
 * attributes. These are read in the constructor and applied once views are bound. The back button
 * finishes the hosting activity. The function button calls a public method, named by an attribute,
 * on the Context by reflection. setFunctionEnabled and setFunctionVisible change the button at
 * runtime.
 */
package com.norvania.mobile.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;

import java.lang.reflect.Method;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_title_layout)
public class TitleBar extends RelativeLayout {

    @ViewById(R.id.titleText)
    TextView titleText;
    
    @ViewById(R.id.function)
    TextView functionText;
    
    @ViewById(R.id.backButton)
    ImageView backButton;

    private boolean functionVisibleAttr;
    /**
     * In titleResId and functionResId, -1 marks a missing attribute.
     */
    private int titleResId;
    private int functionResId;
    private String functionMethodName;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar, 0, 0);
        // function_visible defaults to true when it is not set.
        functionVisibleAttr = array.getBoolean(R.styleable.TitleBar_function_visible, true);
        titleResId = array.getResourceId(R.styleable.TitleBar_title_text, -1);
        functionResId = array.getResourceId(R.styleable.TitleBar_function_text, -1);
        // Null when the attribute is missing.
        functionMethodName = array.getString(R.styleable.TitleBar_function_method_name);
        array.recycle();
    }

    @AfterViews
    void initViews() {
        if (titleResId != -1) {
            titleText.setText(titleResId);
        }
        // The function button appears only when a text resource is given and it isn't set hidden.
        if (functionVisibleAttr && functionResId != -1) {
            functionText.setVisibility(VISIBLE);
            functionText.setText(functionResId);
        } else {
            functionText.setVisibility(GONE);
        }
    }

    /**
     * The cast needs the view's Context to be an Activity. Any other Context throws
     * ClassCastException.
     */
    @Click(R.id.backButton)
    void onBackClick(View view) {
        ((Activity) getContext()).finish();
    }

    // Calls the hosting activity's public method named by the function_method_name attribute
    @Click(R.id.function)
    void onFunctionClick(View view) {
        Context context = getContext();
        Class cls = context.getClass();
        try {
            // The method must be public, take a single View, and be declared or inherited by the
            // Context's class. Otherwise, or when functionMethodName is null, the exception is
            // printed and the click does nothing.
            Method method = cls.getMethod(functionMethodName, View.class);
            method.invoke(context, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFunctionEnabled(boolean enabled) {
        if (enabled) {
            functionText.setEnabled(true);
            // The enabled and disabled states also switch the text colour between two colour
            // resources.
            functionText.setTextColor(getContext().getResources().getColor(R.color.text_white));
        } else {
            functionText.setEnabled(false);
            functionText.setTextColor(getContext().getResources().getColor(R.color.title_function_disable));
        }
    }

    public void setFunctionVisible(boolean visible) {
        // Unlike initViews, this ignores whether a function text resource was given.
        functionText.setVisibility(visible ? VISIBLE : GONE);
    }

}
