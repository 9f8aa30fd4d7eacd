package app.elleto.flow;

import android.content.Context;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaravan.quaravan.bean.ElleToParamsBean;
import com.quaravan.quaravan.databinding.DialogElleToParamsCheckListBinding;
import com.quaravan.quaravan.ui.square.ElleToParamsCheckListAdapter;
import com.quaravan.quaravan.widget.Callback;

import base.BaseDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom list dialog for picking one option of a dropdown parameter. The pick is passed to the
 * callback.
 */
public final class ParamsCheckListDialog extends BaseDialog {
  public final Callback<ElleToParamsBean.CheckData> callback;
  /**
   * Field initializers run after super(context) returns, so the binding can be inflated lazily
   * from the constructor body.
   */
  public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater());
  public final ElleToParamsCheckListAdapter adapter = new ElleToParamsCheckListAdapter();

  public final class BindingInflater extends Lambda<DialogElleToParamsCheckListBinding> implements Function0<DialogElleToParamsCheckListBinding> {
    public BindingInflater() {
      super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public DialogElleToParamsCheckListBinding invoke() {
      return DialogElleToParamsCheckListBinding.inflate(ParamsCheckListDialog.this.getLayoutInflater());
    }
  }

  public ParamsCheckListDialog(Context context, ElleToParamsBean.Dropdown dropdown, Callback<ElleToParamsBean.CheckData> callback) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    this.callback = callback;
    // The first getBinding() call inflates the layout; later calls reuse that one instance.
    setContentView(getBinding().getRoot());
    Window window = getWindow();
    if (window != null) {
      // Full width (-1) and wrap-content height (-2).
      window.setLayout(-1, -2);
    }
    Window window2 = getWindow();
    if (window2 != null) {
      // Gravity 80 is BOTTOM, so the dialog sits at the bottom edge.
      window2.setGravity(80);
    }
    Window window3 = getWindow();
    if (window3 != null) {
      window3.setWindowAnimations(2131886367);
    }
    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    getBinding().recyclerView.setAdapter(this.adapter);
    // The listener is set before the data, so the first bound rows are already clickable.
    this.adapter.listener = new CheckListItemClickListener(this);
    getBinding().tvTitle.setText(dropdown.getName());
    this.adapter.setData(dropdown.getData());
  }

  public final DialogElleToParamsCheckListBinding getBinding() {
    return (DialogElleToParamsCheckListBinding) this.bindingLazy.getValue();
  }
}
