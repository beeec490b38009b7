/*
 * Subclass of TitleBar that inflates item_title_layout in onFinishInflate, binds the three child
 * views, wires their click listeners and then calls initViews. Only the XML-inflation constructor
 * exists, so TitleBar reads its attributes before any view is bound.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TitleBar_
        extends TitleBar
        implements HasViews, OnViewChangedListener {

    private boolean initialized = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public TitleBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerNotifier();
    }

    private void registerNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            // Inflation happens here rather than in the constructor, so it runs after the
            // framework has finished inflating this view from XML.
            inflate(getContext(), R.layout.item_title_layout, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = (TextView) hasViews.findViewById(R.id.titleText);
        backButton = (ImageView) hasViews.findViewById(R.id.backButton);
        functionText = (TextView) hasViews.findViewById(R.id.function);
        {
            // A click listener is attached only to a view that the layout actually contains.
            if (functionText != null) {
                functionText.setOnClickListener(new FunctionClickListener(this));
            }
        }
        {
            if (backButton != null) {
                backButton.setOnClickListener(new BackClickListener(this));
            }
        }
        // Called last, after all fields are bound, because it uses titleText and functionText.
        initViews();
    }
}
