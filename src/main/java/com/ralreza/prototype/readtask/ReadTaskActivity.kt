/*
 * Activity that attaches itself to a presenter on creation, requests items at once, and renders
 * whatever comes back as a single TextView.
 */
package com.ralreza.prototype.readtask

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.ralreza.library.base.YHandler
import com.ralreza.prototype.network.NetModel

class ReadTaskActivity : Activity(), ReadTaskContact.View {

    private val presenter = ReadTaskPresenter(NetModel("http://localhost:8080/"), YHandler())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.getItems()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // view.
        presenter.detach()
        super.onDestroy()
    }

    override fun onItems(items: List<*>?, e: Exception?) {
        // An exception takes precedence over items. Items ["a", "b"] show as "a\nb"; if both are
        // null, the text is empty.
        setContentView(TextView(this).apply { text = e?.toString() ?: items?.joinToString("\n") })
    }
}
