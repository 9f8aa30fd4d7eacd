/*
 * Screen that lists a given set of note menu options under a title and is launched for a result.
 * Callers go through start(), which packs the title and the list of enum items into the intent.
 * The screen reads them back to fill a RecyclerView through SecondaryMenuAdapter, and item taps
 * are handed to NoteSecondaryMenuItemListener. The companion also holds two ready-made lists for
 * callers, one for tones and one for translation languages.
 */
package com.quaravan.quaravan.ui.note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum
import com.quaravan.quaravan.databinding.ActivityNoteSecondaryMenuBinding
import app.note.ui.NoteSecondaryMenuItemListener

class NoteSecondaryMenuActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Request code 1000 lets the caller's onActivityResult pick out this screen's result; the
         * list travels as a Serializable extra.
         */
        fun start(activity: Activity, title: String?, menuList: ArrayList<NoteSecondaryMenuEnum>) {
            val intent = Intent(activity, NoteSecondaryMenuActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("menuList", menuList)
            activity.startActivityForResult(intent, 1000)
        }

        @JvmField
        val toneMenus = arrayListOf(
            NoteSecondaryMenuEnum.TONE_PROFESSIONAL,
            NoteSecondaryMenuEnum.TONE_ORAL,
            NoteSecondaryMenuEnum.TONE_STRAIGHTFORWARD,
            NoteSecondaryMenuEnum.TONE_CONFIDENT,
            NoteSecondaryMenuEnum.TONE_FRIENDLY,
            NoteSecondaryMenuEnum.TONE_RESPECTFUL,
            NoteSecondaryMenuEnum.TONE_SERIOUS,
            NoteSecondaryMenuEnum.TONE_SINCERE,
            NoteSecondaryMenuEnum.TONE_HUMOROUS,
            NoteSecondaryMenuEnum.TONE_PASSIONATE
        )

        @JvmField
        val translateMenus = arrayListOf(
            NoteSecondaryMenuEnum.TRANSLATE_ENGLISH,
            NoteSecondaryMenuEnum.TRANSLATE_KOREAN,
            NoteSecondaryMenuEnum.TRANSLATE_CHINESE,
            NoteSecondaryMenuEnum.TRANSLATE_TRADITIONAL_CHINESE,
            NoteSecondaryMenuEnum.TRANSLATE_JAPANESE,
            NoteSecondaryMenuEnum.TRANSLATE_SPANISH,
            NoteSecondaryMenuEnum.TRANSLATE_RUSSIAN,
            NoteSecondaryMenuEnum.TRANSLATE_FRENCH,
            NoteSecondaryMenuEnum.TRANSLATE_PORTUGUESE,
            NoteSecondaryMenuEnum.TRANSLATE_GERMAN,
            NoteSecondaryMenuEnum.TRANSLATE_ITALIAN,
            NoteSecondaryMenuEnum.TRANSLATE_DUTCH,
            NoteSecondaryMenuEnum.TRANSLATE_INDONESIAN,
            NoteSecondaryMenuEnum.TRANSLATE_FILIPINO,
            NoteSecondaryMenuEnum.TRANSLATE_VIETNAMESE
        )
    }

    private val binding by lazy { ActivityNoteSecondaryMenuBinding.inflate(layoutInflater) }
    /**
     * Precondition: the screen must be started with a "menuList" extra, because a missing extra
     * reads as null and the cast to a non-null list throws on first access.
     */
    private val menuList by lazy { intent.getSerializableExtra("menuList") as ArrayList<NoteSecondaryMenuEnum> }
    @JvmField
    val adapter = SecondaryMenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.rvSecondaryMenu.layoutManager = LinearLayoutManager(getContext())
        binding.rvSecondaryMenu.adapter = adapter
        // The data is set before the listener, so the listener is only attached once the rows are
        // loaded.
        adapter.setData(menuList)
        adapter.listener = NoteSecondaryMenuItemListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v) {
            // Only the back button is handled here; leaving this way returns no explicit result to
            // the caller.
            binding.ivBack -> finish()
        }
    }
}
