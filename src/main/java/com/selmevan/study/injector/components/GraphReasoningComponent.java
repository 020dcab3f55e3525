/*
 * Declares a per-activity scoped component for the graph-reasoning activity, drawing on
 * ApplicationComponent and GraphReasoningModule; inject() supplies its dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.GraphReasoningModule;
import com.selmevan.study.ui.activity.GraphReasoningActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = GraphReasoningModule.class)
public interface GraphReasoningComponent {
  void inject(GraphReasoningActivity graphReasoningActivity);
}
