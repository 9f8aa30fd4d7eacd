package actions

import com.quaravan.quaravan.ui.note.NoteActivity
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity
import dialog.ConfirmDialogBuilder

/**
 * Dialog actions that open the subscription screen. Kind 8: the note screen's "upgrade to VIP"
 * after the free AI uses ran out.
 */
class SubscribeAction(private val target: Any, private val kind: Int) : ConfirmDialogBuilder.OnClickListener {

    override fun onClick(dialog: ConfirmDialogBuilder) {
        when (kind) {
            8 -> SubscribeActivity.launcher.start((target as NoteActivity).activityContext(), false)
        }
        dialog.dismiss()
    }
}
