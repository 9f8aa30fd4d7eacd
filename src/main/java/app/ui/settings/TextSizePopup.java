/*
 * Shows three mutually exclusive text-size options in a popup, checks the one matching the size
 * passed in, and on a tap reports the chosen index (0, 1 or 2) to the callback and dismisses
 * itself. The layout is inflated lazily through binding; the first getBinding call in the
 * constructor triggers inflation, and every later call reuses the same views.
 */
package app.ui.settings;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.quaravan.quaravan.databinding.PopupTextSizeBinding;
import com.quaravan.quaravan.widget.Callback;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class TextSizePopup extends PopupWindow implements View.OnClickListener {
    public final Context context;
    public final Lazy binding;
    public final Callback<Integer> listener;

    /**
     * currentSize is the current size. Any value other than 0, 1 or 2 leaves no option checked.
     */
    public TextSizePopup(Context context, int currentSize, Callback<Integer> callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = callback;
        // Inflates the popup layout with the popup's context; the lazy wrapper runs this only
        // once, on the first getValue.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return PopupTextSizeBinding.inflate(LayoutInflater.from(TextSizePopup.this.context));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // binding must be assigned before getBinding is used on the next line, or the call would
        // read a null field.
        this.binding = LazyKt.lazy(new BindingInitializer());
        setContentView(getBinding().getRoot());
        // A fully transparent background together with focusable and outside-touchable lets a
        // touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        getBinding().firstOption.setChecked(currentSize == 0);
        getBinding().secondOption.setChecked(currentSize == 1);
        getBinding().thirdOption.setChecked(currentSize == 2);
        // The popup itself handles all three options, and onClick tells them apart by comparing
        // the clicked view against each bound option.
        getBinding().firstOption.setOnClickListener(this);
        getBinding().secondOption.setOnClickListener(this);
        getBinding().thirdOption.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A click on any other view does nothing and leaves the popup open.
        if (Intrinsics.areEqual(v, getBinding().firstOption)) {
            this.listener.onResult(0);
            dismiss();
        } else if (Intrinsics.areEqual(v, getBinding().secondOption)) {
            this.listener.onResult(1);
            dismiss();
        } else if (Intrinsics.areEqual(v, getBinding().thirdOption)) {
            this.listener.onResult(2);
            dismiss();
        }
    }

    /**
     * Casts the lazy value to the binding type; the first call inflates the layout.
     */
    public final PopupTextSizeBinding getBinding() {
        return (PopupTextSizeBinding) this.binding.getValue();
    }
}
