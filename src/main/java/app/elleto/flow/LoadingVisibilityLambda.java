/*
 * Shows the loading layout when given true and hides it otherwise. 0 is View.VISIBLE and 4 is
 * View.INVISIBLE, so the hidden layout keeps its space.
 */
package app.elleto.flow;

import com.quaravan.quaravan.ui.square.ElleToActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingVisibilityLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final ElleToActivity activity;

  public LoadingVisibilityLambda(ElleToActivity elleToActivity) {
    super(1);
    this.activity = elleToActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Boolean bool) {
    this.activity.getBinding().loadingLayout.getRoot().setVisibility(bool.booleanValue() ? 0 : 4);
    return Unit.INSTANCE;
  }
}
