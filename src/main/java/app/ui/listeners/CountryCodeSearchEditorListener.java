package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSearchEditorListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ CountryCodeSearchActivity f$0;

    public /* synthetic */ CountryCodeSearchEditorListener(CountryCodeSearchActivity countryCodeSearchActivity) {
        this.f$0 = countryCodeSearchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CountryCodeSearchActivity this$0 = this.f$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.search(textView.getText().toString());
        this$0.hideKeyboard();
        return true;
    }
}
