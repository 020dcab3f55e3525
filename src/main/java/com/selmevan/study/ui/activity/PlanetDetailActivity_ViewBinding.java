/*
 * Binds PlanetDetailActivity's rvGames field to the rv_games view, found under the window's decor
 * view or under a supplied root, and clears that field on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class PlanetDetailActivity_ViewBinding implements Unbinder {
  private PlanetDetailActivity target;

  public PlanetDetailActivity_ViewBinding(PlanetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanetDetailActivity_ViewBinding(PlanetDetailActivity target, View source) {
    this.target = target;

    target.rvGames = Utils.findRequiredViewAsType(source, R.id.rv_games, "field 'rvGames'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanetDetailActivity target = this.target;
    // unbind works only once; a repeated call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGames = null;
  }
}
