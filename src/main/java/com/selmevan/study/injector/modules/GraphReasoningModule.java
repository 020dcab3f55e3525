/*
 * Supplies the graph reasoning activity's collaborators to a Dagger graph: a presenter, a list
 * adapter, a data-access helper, a loading popup and three dialogs. The activity given to the
 * constructor is kept on the module and passed to the two collaborators that take it as a
 * constructor argument. The other providers build their objects with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.GraphReasoningImpl;
import com.selmevan.study.ui.activity.GraphReasoningActivity;
import com.selmevan.study.ui.adapter.GraphicalReasoningAdapter;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class GraphReasoningModule {
    /**
     * Read only by the data-access helper and loading popup providers, which pass it on. It is set
     * once, in the constructor.
     */
    private GraphReasoningActivity mView;

    public GraphReasoningModule(GraphReasoningActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public GraphReasoningImpl provideGraphReasoningImpl() { return new GraphReasoningImpl(); }

    @PerActivity
    @Provides
    public GraphicalReasoningAdapter provideGraphicalReasoningAdapter() { return new GraphicalReasoningAdapter(); }

    @PerActivity
    @Provides
    public LoadImageResponseDaoUtils provideLoadImageResponseDaoUtils() {
        return new LoadImageResponseDaoUtils(mView);
    }

    @PerActivity
    @Provides
    public LoadingPopup provideLoadingPopup() {
        return new LoadingPopup(mView);
    }

    @PerActivity
    @Provides
    public TryEvaluationFinishDialog provideTryEvaluationFinishDialog() { return new TryEvaluationFinishDialog(); }

    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog() { return new EvaluationDownTimerDialog(); }

    @PerActivity
    @Provides
    public NewEvaluationFinishDialog provideNewEvaluationFinishDialog() { return new NewEvaluationFinishDialog(); }

}
