/*
 * Binds ApplicationsActivity's views and click handlers for ButterKnife.bind, and undoes that in
 * unbind. The constructor looks up each view id in the source view, casts it into the activity's
 * field and attaches debounced click listeners that call onTuitionClk, onJobSeek or onBack. It
 * keeps the clickable views in its own fields so unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverex.R;

public class ApplicationsActivity_ViewBinding implements Unbinder {
    private ApplicationsActivity target;

    private View viewSideMenu;
    private View viewJobSeekAppn;
    private View viewTuitionAppn;

    @UiThread
    public ApplicationsActivity_ViewBinding(ApplicationsActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplicationsActivity_ViewBinding(final ApplicationsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the string names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.tuitionAppn, "field 'tuitionAppn' and method 'onTuitionClk'");
        target.tuitionAppn = Utils.castView(view, R.id.tuitionAppn, "field 'tuitionAppn'", TextView.class);
        viewTuitionAppn = view;
        // DebouncingOnClickListener drops further clicks until its reset has run on the main
        // thread, so a quick double tap calls onTuitionClk once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTuitionClk();
            }
        });
        view = Utils.findRequiredView(source, R.id.jobSeekAppn, "field 'jobSeekAppn' and method 'onJobSeek'");
        target.jobSeekAppn = Utils.castView(view, R.id.jobSeekAppn, "field 'jobSeekAppn'", TextView.class);
        viewJobSeekAppn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onJobSeek();
            }
        });
        target.applnProgress = Utils.findRequiredViewAsType(source, R.id.applnProgress, "field 'applnProgress'", ProgressBar.class);
        target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
        target.noApplicationTxt = Utils.findRequiredViewAsType(source, R.id.noApplicationTxt, "field 'noApplicationTxt'", TextView.class);
        target.jobSeekRecycler = Utils.findRequiredViewAsType(source, R.id.jobSeekRecycler, "field 'jobSeekRecycler'", RecyclerView.class);
        target.tuitionRecycler = Utils.findRequiredViewAsType(source, R.id.tuitionRecycler, "field 'tuitionRecycler'", RecyclerView.class);
        // sideMenu is bound for its click only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onBack'");
        viewSideMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplicationsActivity target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tuitionAppn = null;
        target.jobSeekAppn = null;
        target.applnProgress = null;
        target.toolbarHeaderText = null;
        target.noApplicationTxt = null;
        target.jobSeekRecycler = null;
        target.tuitionRecycler = null;

        // Detaching the listeners releases the anonymous classes that hold a reference to the
        // activity.
        viewTuitionAppn.setOnClickListener(null);
        viewTuitionAppn = null;
        viewJobSeekAppn.setOnClickListener(null);
        viewJobSeekAppn = null;
        viewSideMenu.setOnClickListener(null);
        viewSideMenu = null;
    }
}
