/*
 * Splits a loaded pair across the activity's two lists. The first element becomes the draw
 * adapter's whole data set. The second element, which must be a List, replaces the list adapter's
 * data.
 */
package app.elleto.flow;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.square.ElleToActivity;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawResultLambda extends Lambda<Unit> implements Function1<Pair<?, ?>, Unit> {
  public final ElleToActivity activity;

  public DrawResultLambda(ElleToActivity elleToActivity) {
    super(1);
    this.activity = elleToActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Pair<?, ?> pair) {
    BaseAdapter drawAdapter = this.activity.drawAdapter;
    Object first = pair.getFirst();
    // A null first element clears the draw list instead of adding a null row; otherwise the list
    // holds exactly that one item.
    drawAdapter.setData(first != null ? Collections.singletonList(first) : EmptyList.INSTANCE);
    this.activity.listAdapter.setData((List) pair.getSecond());
    return Unit.INSTANCE;
  }
}
