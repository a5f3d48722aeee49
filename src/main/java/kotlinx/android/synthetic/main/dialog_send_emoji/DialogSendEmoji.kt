package kotlinx.android.synthetic.main.dialog_send_emoji

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.welvenex.parent.R
import com.welvenex.parent.ui.public_class.SpecialEmojiView

// Views of layout dialog_send_emoji that its importers use, as the synthetic-properties plugin gave them.
val Fragment.specialEmojiView: SpecialEmojiView? get() = view?.findViewById(R.id.specialEmojiView)
val Fragment.img_close: ImageView? get() = view?.findViewById(R.id.img_close)
