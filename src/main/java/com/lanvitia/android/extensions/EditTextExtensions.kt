/*
 * Turns EditText edits into Flows of Strings, each starting with the current text. textChanges
 * emits every change, while debouncedTextChanges also emits on the keyboard action and passes a
 * value only after 400 ms without a newer one.
 */
package com.lanvitia.android.extensions

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.ui.handlers.EditorActionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart

fun EditText.setOnEditorAction(action: () -> Unit){
    this.setOnEditorActionListener(EditorActionHandler(action))
}

// "Done" keyboard action while keeping multi-line, sentence-capitalized input
fun EditText.configureDoneInput() {
    this.imeOptions = EditorInfo.IME_ACTION_DONE
    this.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
}

fun EditText.textChanges() = callbackFlow<String> {
    val watcher = TextChangesWatcher(producer = this)
    addTextChangedListener(watcher)
    // The watcher stays attached until the collector cancels, then awaitClose detaches it.
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text.toString()) }

@ExperimentalCoroutinesApi
@FlowPreview
fun EditText.debouncedTextChanges() = callbackFlow<String> {
    val watcher = DebouncedTextWatcher(producer = this)
    // The editor action sends the current text, which still goes through the 400 ms debounce.
    setOnEditorAction { trySend(text.toString()) }
    addTextChangedListener(watcher)
    awaitClose {
        removeTextChangedListener(watcher)
        // On close this clears the editor action listener that was set above.
        setOnEditorActionListener(null)
    }
}.onStart { emit(text.toString()) }.debounce(400L)
