/*
 * Defines the view and presenter contract; the presenter extends HandlerCallback so it can be
 * passed to YHandler.register.
 */
package com.ralreza.prototype.readtask

import com.ralreza.library.base.HandlerCallback

interface ReadTaskContact {

    interface View {
        fun onItems(items: List<*>?, e: Exception?)
    }

    interface Presenter : HandlerCallback {
        fun attach(view: View)

        fun detach()

        fun getItems()
    }
}
