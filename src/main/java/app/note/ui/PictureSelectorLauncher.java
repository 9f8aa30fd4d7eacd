package app.note.ui;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;

import app.common.GlideImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the picture selector with this screen's colors and animations, and routes the result to
 * CoverImageCallback.
 */
public final class PictureSelectorLauncher extends Lambda implements Function0 {
    public final NoteActivity activity;

    public PictureSelectorLauncher(NoteActivity noteActivity) {
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity.getHostContext();
        // The host context is cast to Activity. A host context that is not an Activity throws
        // ClassCastException here.
        c4.j_2 selector = new c4.j_2((Activity) context);
        c4.i_2 model = new c4.i_2(selector, 1);
        BaseActivity baseActivity = this.activity;
        p4.b_2 style = new p4.b_2();
        p4.e_2 headerStyle = new p4.e_2();
        // Colors are resolved through ContextCompat against the host context, so they follow that
        // context's theme and configuration.
        headerStyle.d = ContextCompat.getColor(baseActivity.getHostContext(), 2131034183);
        headerStyle.e = ContextCompat.getColor(baseActivity.getHostContext(), 2131034183);
        headerStyle.f = 2131165587;
        headerStyle.a = 2131165581;
        headerStyle.b = 2131165581;
        headerStyle.c = ContextCompat.getColor(baseActivity.getHostContext(), 2131034190);
        headerStyle.g = true;
        headerStyle.h = true;
        p4.a_2 mainStyle = new p4.a_2();
        mainStyle.a = ContextCompat.getColor(baseActivity.getHostContext(), 2131034183);
        mainStyle.c = ContextCompat.getColor(baseActivity.getHostContext(), 2131034190);
        mainStyle.b = ContextCompat.getColor(baseActivity.getHostContext(), 2131034182);
        mainStyle.d = false;
        p4.d_2 footerStyle = new p4.d_2();
        footerStyle.a = ContextCompat.getColor(baseActivity.getHostContext(), 2131034183);
        footerStyle.b = true;
        footerStyle.f = ContextCompat.getColor(baseActivity.getHostContext(), 2131034182);
        footerStyle.g = ContextCompat.getColor(baseActivity.getHostContext(), 2131034190);
        footerStyle.d = 2131165649;
        footerStyle.c = 2131165649;
        footerStyle.e = ContextCompat.getColor(baseActivity.getHostContext(), 2131034183);
        p4.c_2 animationStyle = new p4.c_2();
        animationStyle.a = 2130771982;
        animationStyle.b = 2130771981;
        animationStyle.c = 2130771982;
        animationStyle.d = 2130771981;

        // Each style part is fully filled in before it is attached to the combined style.
        style.a = headerStyle;
        style.c = mainStyle;
        style.b = footerStyle;
        style.d = animationStyle;

        d4.a_2 config = (d4.a_2) model.a;
        config.X = style;
        config.p = false;
        config.h = 1;
        config.i = 1;
        config.b = true;
        config.Y = GlideImageLoader.InstanceHolder.INSTANCE;

        // CoverImageCallback reads only the first returned item, whatever the selection settings
        // above allow.
        model.a(new CoverImageCallback(this.activity));
        return Unit.INSTANCE;
    }
}
