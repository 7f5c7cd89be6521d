package com.torvadex.lingqiwallpaper.ui.widget.colorpicker

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text that reports each change of its text to one observer. */
class ObservableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var watcher: TextWatcher? = null

    fun observe(observer: (text: String) -> Unit) {
        watcher?.let { removeTextChangedListener(it) }
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = observer(s.toString())
        }.also { addTextChangedListener(it) }
    }
}
