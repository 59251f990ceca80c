/*
 * Fetches reading items over the network and hands them to an attached view. getItems starts the
 * request, and its callback either parses the response bytes into a list or turns a failure into
 * an exception. Both outcomes are posted through handler under the same message code, and
 * handleMessage later passes them to the view. Call attach first so the presenter is registered
 * with handler; after detach the view is null and late results are dropped.
 */
package com.ralreza.prototype.readtask

import android.os.Message
import com.ralreza.library.base.YHandler
import com.ralreza.prototype.data.proto.ReadTaskProto
import com.ralreza.prototype.exception.ResponseException
import com.ralreza.prototype.network.NetCallback
import com.ralreza.prototype.network.NetModel

class ReadTaskPresenter(val netModel: NetModel, val handler: YHandler) :
    ReadTaskContact.Presenter {

    companion object {
        /**
         * Single message code shared by success and failure posts; the obj type tells them apart.
         */
        private const val GetItems = 1
    }

    private var view: ReadTaskContact.View? = null

    override fun attach(view: ReadTaskContact.View) {
        this.view = view
        handler.register(this)
    }

    override fun detach() {
        view = null
        handler.unregister()
    }

    override fun getItems() {
        netModel.request("reading/getItems", null, GetItemsCallback())
    }

    override fun handleMessage(msg: Message) {
        view?.let {
            when (msg.what) {
                GetItems -> {
                    // Success posts a List and failure an Exception; any other obj is ignored.
                    when (val data = msg.obj) {
                        is Exception -> {
                            it.onItems(null, data)
                        }

                        is List<*> -> {
                            it.onItems(data, null)
                        }
                    }

                }
            }

        }
    }

    inner class GetItemsCallback : NetCallback {
        override fun onSuccess(code: Int, msg: String?, data: ByteArray?, cacheKey: String?) {
            // Only code 1 counts as success; any other code, such as 0, is wrapped with its msg
            // and goes down the failure path.
            if (code == 1) {
                val readingItemList = ReadTaskProto.Reading.ReadingItemList.parseFrom(data)
                // The list is posted through handler instead of going straight to the view, so
                // onItems runs from handleMessage.
                handler.sendMessage(GetItems, readingItemList.itemsList)
            } else {
                onFailure(ResponseException(code, msg))
            }
        }

        override fun onFailure(e: Exception) {
            handler.sendMessage(GetItems, e)
        }

    }


}
