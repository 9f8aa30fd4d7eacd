/*
 * A Function1 that receives a list of WriteTypeResponse.Data and refills two static lists on
 * NoteMenuView: typeItems and menuItems. Both lists are cleared first, so each call replaces their
 * contents rather than adding to them. An empty input fills each list with the same built-in
 * entries. A non-empty input gives one NoteMenuBean per item, from getZh_Hans() and get(), in
 * input order. menuItems always begins with a continue_writing entry before the type entries.
 */
package app.note.ui;

import android.content.Context;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.NoteMenuBean;
import com.quaravan.quaravan.bean.WriteTypeResponse;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.widget.NoteMenuView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class NoteMenuPopulator extends Lambda implements Function1 {
    public final NoteActivity activity;

    public NoteMenuPopulator(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // An unchecked cast. A null list fails at the first isEmpty call, after typeItems has
        // already been cleared.
        List<WriteTypeResponse.Data> data = (List<WriteTypeResponse.Data>) object;
        // The activity is used only as a Context for getString.
        Context context = this.activity;

        // writing types
        ArrayList typeItems = NoteMenuView.typeItems;
        // typeItems is a static field, so clearing and refilling it affects the same list for
        // every reader of NoteMenuView.typeItems.
        typeItems.clear();
        // Only an empty list selects the built-in entries. Any non-empty list replaces them
        // completely, so with 3 items typeItems ends with exactly 3 entries.
        if (data.isEmpty()) {
            String brainstorm = context.getString(R.string.brainstorm);
            // checkNotNullExpressionValue throws if getString returns null, with a message naming
            // the call.
            Intrinsics.checkNotNullExpressionValue(brainstorm, "getString(R.string.brainstorm)");
            // In each built-in bean, the first argument is a fixed literal that does not change
            // with the locale, and the second is the label from resources. Eleven such entries are
            // added in this branch.
            typeItems.add(new NoteMenuBean("\u5934\u8111\u98ce\u66b4", brainstorm));
            String agenda = context.getString(R.string.agenda);
            Intrinsics.checkNotNullExpressionValue(agenda, "getString(R.string.agenda)");
            typeItems.add(new NoteMenuBean("\u4f1a\u8bae\u8bae\u7a0b", agenda));
            String marketingPlan = context.getString(R.string.marketing_plan);
            Intrinsics.checkNotNullExpressionValue(marketingPlan, "getString(R.string.marketing_plan)");
            typeItems.add(new NoteMenuBean("\u8425\u9500\u65b9\u6848", marketingPlan));
            String mail = context.getString(R.string.mail);
            Intrinsics.checkNotNullExpressionValue(mail, "getString(R.string.mail)");
            typeItems.add(new NoteMenuBean("\u90ae\u4ef6", mail));
            String newsRelease = context.getString(R.string.news_release);
            Intrinsics.checkNotNullExpressionValue(newsRelease, "getString(R.string.news_release)");
            typeItems.add(new NoteMenuBean("\u65b0\u95fb\u7a3f", newsRelease));
            String blog = context.getString(R.string.blog);
            Intrinsics.checkNotNullExpressionValue(blog, "getString(R.string.blog)");
            typeItems.add(new NoteMenuBean("\u535a\u5ba2", blog));
            String socialDynamics = context.getString(R.string.social_dynamics);
            Intrinsics.checkNotNullExpressionValue(socialDynamics, "getString(R.string.social_dynamics)");
            typeItems.add(new NoteMenuBean("\u793e\u4ea4\u52a8\u6001", socialDynamics));
            String shortVideoScript = context.getString(R.string.short_video_script);
            Intrinsics.checkNotNullExpressionValue(shortVideoScript, "getString(R.string.short_video_script)");
            typeItems.add(new NoteMenuBean("\u77ed\u89c6\u9891\u811a\u672c", shortVideoScript));
            String story = context.getString(R.string.story);
            Intrinsics.checkNotNullExpressionValue(story, "getString(R.string.story)");
            typeItems.add(new NoteMenuBean("\u6545\u4e8b", story));
            String article = context.getString(R.string.article);
            Intrinsics.checkNotNullExpressionValue(article, "getString(R.string.article)");
            typeItems.add(new NoteMenuBean("\u6587\u7ae0", article));
            String poetry = context.getString(R.string.poetry);
            Intrinsics.checkNotNullExpressionValue(poetry, "getString(R.string.poetry)");
            typeItems.add(new NoteMenuBean("\u8bd7\u8bcd", poetry));
        } else {
            // Items are collected into a presized list and added in one addAll call, which keeps
            // the order of data.
            ArrayList items = new ArrayList(data.size());
            for (WriteTypeResponse.Data item : data) {
                // Each bean takes getZh_Hans() as its first argument and get() as its second,
                // matching the shape of the built-in entries.
                items.add(new NoteMenuBean(item.getZh_Hans(), item.get()));
            }
            typeItems.addAll(items);
        }

        // menu entries: "continue writing" followed by the writing types
        ArrayList menuItems = NoteMenuView.menuItems;
        // menuItems is cleared the same way, so after the call it holds one entry more than
        // typeItems: 12 for an empty input, or data.size() + 1 otherwise.
        menuItems.clear();
        String continueWriting = context.getString(R.string.continue_writing);
        Intrinsics.checkNotNullExpressionValue(continueWriting, "getString(R.string.continue_writing)");
        // The continue_writing entry is added before the empty check, so it leads the menu in both
        // branches.
        menuItems.add(new NoteMenuBean("\u7ee7\u7eed\u7f16\u5199", continueWriting));
        // This block repeats the built-in list used for typeItems. If an entry is changed in only
        // one of the two blocks, the type list and the menu list no longer match.
        if (data.isEmpty()) {
            String brainstorm = context.getString(R.string.brainstorm);
            Intrinsics.checkNotNullExpressionValue(brainstorm, "getString(R.string.brainstorm)");
            menuItems.add(new NoteMenuBean("\u5934\u8111\u98ce\u66b4", brainstorm));
            String agenda = context.getString(R.string.agenda);
            Intrinsics.checkNotNullExpressionValue(agenda, "getString(R.string.agenda)");
            menuItems.add(new NoteMenuBean("\u4f1a\u8bae\u8bae\u7a0b", agenda));
            String marketingPlan = context.getString(R.string.marketing_plan);
            Intrinsics.checkNotNullExpressionValue(marketingPlan, "getString(R.string.marketing_plan)");
            menuItems.add(new NoteMenuBean("\u8425\u9500\u65b9\u6848", marketingPlan));
            String mail = context.getString(R.string.mail);
            Intrinsics.checkNotNullExpressionValue(mail, "getString(R.string.mail)");
            menuItems.add(new NoteMenuBean("\u90ae\u4ef6", mail));
            String newsRelease = context.getString(R.string.news_release);
            Intrinsics.checkNotNullExpressionValue(newsRelease, "getString(R.string.news_release)");
            menuItems.add(new NoteMenuBean("\u65b0\u95fb\u7a3f", newsRelease));
            String blog = context.getString(R.string.blog);
            Intrinsics.checkNotNullExpressionValue(blog, "getString(R.string.blog)");
            menuItems.add(new NoteMenuBean("\u535a\u5ba2", blog));
            String socialDynamics = context.getString(R.string.social_dynamics);
            Intrinsics.checkNotNullExpressionValue(socialDynamics, "getString(R.string.social_dynamics)");
            menuItems.add(new NoteMenuBean("\u793e\u4ea4\u52a8\u6001", socialDynamics));
            String shortVideoScript = context.getString(R.string.short_video_script);
            Intrinsics.checkNotNullExpressionValue(shortVideoScript, "getString(R.string.short_video_script)");
            menuItems.add(new NoteMenuBean("\u77ed\u89c6\u9891\u811a\u672c", shortVideoScript));
            String story = context.getString(R.string.story);
            Intrinsics.checkNotNullExpressionValue(story, "getString(R.string.story)");
            menuItems.add(new NoteMenuBean("\u6545\u4e8b", story));
            String article = context.getString(R.string.article);
            Intrinsics.checkNotNullExpressionValue(article, "getString(R.string.article)");
            menuItems.add(new NoteMenuBean("\u6587\u7ae0", article));
            String poetry = context.getString(R.string.poetry);
            Intrinsics.checkNotNullExpressionValue(poetry, "getString(R.string.poetry)");
            menuItems.add(new NoteMenuBean("\u8bd7\u8bcd", poetry));
        } else {
            // New bean objects are created here, so typeItems and menuItems never share
            // NoteMenuBean instances.
            ArrayList items = new ArrayList(data.size());
            for (WriteTypeResponse.Data item : data) {
                items.add(new NoteMenuBean(item.getZh_Hans(), item.get()));
            }
            menuItems.addAll(items);
        }
        return Unit.INSTANCE;
    }
}
