/*
 * The two-argument constructor fills the four view fields, collects the seven buttons into
 * navViews and gives them one shared debounced listener. Unbind clears the fields and detaches
 * that listener through the same array, and it may run only once.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverex.R;

/**
 * Binds DashBoardActivity's views and routes its seven navigation buttons to onNavigate.
 */
public class DashBoardActivity_ViewBinding implements Unbinder {
  private DashBoardActivity target;

  /**
   * Kept so that unbind detaches the listener from the same seven views it was set on.
   */
  private View[] navViews;

  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // The decor view is the window's root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type.
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    target.homePager = Utils.findRequiredViewAsType(source, R.id.homePager, "field 'homePager'", ViewPager.class);
    target.homeJobRecycler = Utils.findRequiredViewAsType(source, R.id.homeJobRecycler, "field 'homeJobRecycler'", RecyclerView.class);
    target.home_pB = Utils.findRequiredViewAsType(source, R.id.home_pB, "field 'home_pB'", ProgressBar.class);
    // The order does not affect routing, because onNavigate tells the buttons apart by id.
    navViews = new View[] {
        Utils.findRequiredView(source, R.id.search_btn, "method 'onNavigate'"),
        Utils.findRequiredView(source, R.id.applications_btn, "method 'onNavigate'"),
        Utils.findRequiredView(source, R.id.postJob_btn, "method 'onNavigate'"),
        Utils.findRequiredView(source, R.id.tuition_btn, "method 'onNavigate'"),
        Utils.findRequiredView(source, R.id.rewards_btn, "method 'onNavigate'"),
        Utils.findRequiredView(source, R.id.profile_btn, "method 'onNavigate'"),
        Utils.findRequiredView(source, R.id.plans_btn, "method 'onNavigate'")
    };
    // One listener serves all seven buttons. It passes the clicked view on, and the debouncing
    // drops a click that comes right after another.
    DebouncingOnClickListener navListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavigate(clicked);
      }
    };
    for (View view : navViews) {
      view.setOnClickListener(navListener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so later reads in the activity meet null.
    target.toolbarHeaderText = null;
    target.homePager = null;
    target.homeJobRecycler = null;
    target.home_pB = null;

    // The listener refers to target, so removing it from every button breaks their link to the
    // activity.
    for (View view : navViews) {
      view.setOnClickListener(null);
    }
    navViews = null;
  }
}
