/*
 * Bottom-anchored dialog that lists a dropdown's options; tapping one passes it to the supplied
 * callback and closes the dialog. The view binding is inflated lazily on the first getBinding
 * call, which happens inside the constructor. The adapter's click listener reads this dialog's
 * callback and adapter items.
 */
package app.elleto.flow;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaravan.quaravan.R;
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

public final class ParamsCheckListDialog extends BaseDialog {
  public final Callback<ElleToParamsBean.CheckData> callback;
  /**
   * Created on first access with the dialog's layout inflater; later calls return the same
   * binding.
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
    // This first getBinding call inflates the layout that becomes the dialog's content.
    setContentView(getBinding().getRoot());
    Window window = getWindow();
    if (window != null) {
      // The window is made full width and sized to its content, then pinned to the bottom and
      // given DialogWindowAnim; each step is skipped if there is no window.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    Window window2 = getWindow();
    if (window2 != null) {
      window2.setGravity(Gravity.BOTTOM);
    }
    Window window3 = getWindow();
    if (window3 != null) {
      window3.setWindowAnimations(R.style.DialogWindowAnim);
    }
    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    getBinding().recyclerView.setAdapter(this.adapter);
    // The listener looks up the clicked position in adapter.items, hands that option to the
    // callback, then dismisses this dialog.
    this.adapter.listener = new CheckListItemClickListener(this);
    getBinding().tvTitle.setText(dropdown.getName());
    // The dropdown's own data list is handed to the adapter, so the rows show the dropdown's
    // entries with their checked flags.
    this.adapter.setData(dropdown.getData());
  }

  public final DialogElleToParamsCheckListBinding getBinding() {
    return (DialogElleToParamsCheckListBinding) this.bindingLazy.getValue();
  }
}
